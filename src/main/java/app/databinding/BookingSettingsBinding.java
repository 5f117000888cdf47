package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;

/**
 * View binding of adapter_properties_how_can_book: the views that BookingSettingsInflater,
 * BookingTypeListener, PropertyBookingBinder, PropertyBookingBinding read.
 */
public final class BookingSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialRadioButton recommended;

  public final RadioGroup instantBookingRb;

  public final TextView recommended2;

  public final MaterialRadioButton requestReservationRb;

  public BookingSettingsBinding(ConstraintLayout rootView, MaterialRadioButton recommended, RadioGroup instantBookingRb, TextView recommended2, MaterialRadioButton requestReservationRb) {
    this.rootView = rootView;
    this.recommended = recommended;
    this.instantBookingRb = instantBookingRb;
    this.recommended2 = recommended2;
    this.requestReservationRb = requestReservationRb;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
