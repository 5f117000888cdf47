/*
 * Wraps a ConstraintLayout root and nothing else; with no child views held, getRoot is its only
 * access to the layout.
 */
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of guest_name: the views that  read.
 */
public final class GuestNameBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public GuestNameBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
