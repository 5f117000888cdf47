/*
 * Holds the views of the booking-settings choice: a RadioGroup, two MaterialRadioButtons for
 * instant booking and request reservation, and a recommended label. The constructor stores each
 * view in a final field, and getRoot returns the enclosing ConstraintLayout.
 */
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

  public final MaterialRadioButton instantBookingRb;

  /**
   * Stored separately from the two buttons; code that needs the group's checked state reads it
   * here.
   */
  public final RadioGroup propertiesBookingSettingsGroup;

  public final TextView recommended;

  public final MaterialRadioButton requestReservationRb;

  public BookingSettingsBinding(ConstraintLayout rootView, MaterialRadioButton instantBookingRb, RadioGroup propertiesBookingSettingsGroup, TextView recommended, MaterialRadioButton requestReservationRb) {
    this.rootView = rootView;
    this.instantBookingRb = instantBookingRb;
    this.propertiesBookingSettingsGroup = propertiesBookingSettingsGroup;
    this.recommended = recommended;
    this.requestReservationRb = requestReservationRb;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
