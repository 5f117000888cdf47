/*
 * Holds the root of a property-listed prompt and its two buttons, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_host_property_listed: the views that HostPropertyListedInflater,
 * LandingPropertyBinder read.
 */
public final class LandingPropertyBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button buttonListed;

  public final Button buttonNotListed;

  public LandingPropertyBinding(ConstraintLayout rootView, Button buttonListed, Button buttonNotListed) {
    this.rootView = rootView;
    this.buttonListed = buttonListed;
    this.buttonNotListed = buttonNotListed;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  /**
   * Option order follows the fields: the first option is buttonListed and the second is
   * buttonNotListed, so swapping these getters swaps the button each caller wires.
   */
  public Button getFirstOptionView() { return buttonListed; }
  public Button getSecondOptionView() { return buttonNotListed; }
}
