/*
 * Holds only the root ConstraintLayout of a child-age item; it exposes no child views, so callers
 * reach content through getRoot.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of child_age_item: the views that ChildAgeDelegate reads.
 */
public final class ChildAgeItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public ChildAgeItemBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
