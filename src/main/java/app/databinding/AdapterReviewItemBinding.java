/*
 * Carries only the review row's root ConstraintLayout, stored once by the constructor and returned
 * by getRoot, and holds no child view.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_review_item: the views that ReviewClickDelegate reads.
 */
public final class AdapterReviewItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public AdapterReviewItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
