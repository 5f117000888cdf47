/*
 * Holds the root ConstraintLayout of a guest-name row and three of its views, all passed through
 * the constructor into final fields; there is no lookup code, so the caller must find the views
 * first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of guest_name_adult: the views that  read.
 */
public final class GuestNameAdultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers must cast it to use anything beyond View methods.
   */
  public final View string;

  public final TextView firstNameInput;

  public final TextView lastNameInput;

  public GuestNameAdultBinding(ConstraintLayout rootView, View string, TextView firstNameInput, TextView lastNameInput) {
    this.rootView = rootView;
    this.string = string;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
