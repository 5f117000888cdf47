/*
 * Binds the skeleton placeholder row, whose root is a FrameLayout rather than a ConstraintLayout.
 * The binding holds no other view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.karta.R;

/**
 * View binding of adapter_search_result_skeleton: the views that SearchResultSkeletonInflater
 * reads.
 */
public final class AdapterSearchResultSkeletonBinding implements ViewBinding {
  private final FrameLayout rootView;

  public AdapterSearchResultSkeletonBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * bind casts the given view to FrameLayout, so a root of any other type throws
   * ClassCastException.
   */
  public static AdapterSearchResultSkeletonBinding bind(View rootView) {
    return new AdapterSearchResultSkeletonBinding((FrameLayout) rootView);
  }
}
