package app.databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of trip_details: the views that AccountTypeBinder reads.
 */
public final class TripDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button payButton;

  public final Button cancelButton;

  public TripDetailsBinding(ConstraintLayout rootView, Button payButton, Button cancelButton) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.cancelButton = cancelButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
