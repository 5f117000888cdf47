/*
 * Holds a sort-option row: its FrameLayout root, an inner container and the title text, stored as
 * passed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_sort_type_2023: the views that SortTypeBinder4, SortTypeDelegate2,
 * SortTypeInflater read.
 */
public final class SortTypeItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final TextView title;

  /**
   * rootView and container are distinct parameters of the same type. Swapping them compiles but
   * makes getRoot return the inner container.
   */
  public SortTypeItemBinding(FrameLayout rootView, FrameLayout container, TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
