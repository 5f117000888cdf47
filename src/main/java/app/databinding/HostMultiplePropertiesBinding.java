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

  /** The "how it works" row (opens the FAQ). */
  public final View secondButton;

  public final LinearLayout howWork;

  public final Button firstButton;

  public HostMultiplePropertiesBinding(ConstraintLayout rootView, Button contactButton, LinearLayout howWork) {
    this.rootView = rootView;
    this.secondButton = howWork;
    this.howWork = howWork;
    this.firstButton = contactButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
