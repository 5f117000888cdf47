package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of adapter_host_multiple_properties: the views that HostMultiplePropertiesInflater,
 * LandingPropertiesBinder read.
 */
public final class HostMultiplePropertiesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button secondButton;

  public final LinearLayout howWork;

  public final Button firstButton;

  public HostMultiplePropertiesBinding(ConstraintLayout rootView, Button secondButton, LinearLayout howWork) {
    this.rootView = rootView;
    this.secondButton = secondButton;
    this.howWork = howWork;
    this.firstButton = secondButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
