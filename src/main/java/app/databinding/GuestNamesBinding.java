/*
 * Wraps only the root ConstraintLayout of the guest-names layout and exposes no child views;
 * getRoot returns exactly the layout given to the constructor.
 */
package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of guest_names: the views that  read.
 */
public final class GuestNamesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public GuestNamesBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
