/*
 * Stores the booking-preferences edit fields, two nested RecyclerDialogBinding instances and a
 * welcome Group for the ConstraintLayout root. Every text field arrives as a TextInputEditText but
 * is kept as a TextView, except minInput, which holds the night-minimum field again with its full
 * type.
 */
package app.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of adapter_host_booking_preferences_edit: the views that
 * BookingPreferencesEditInflater, BookingSettingsBinder, DividerDelegate, NightRangeTextWatcher,
 * NightRangeTextWatcher2 read. Fields follow the inflater's argument order (check-in/out hours,
 * how far, how late, night max, night min, welcome); the binder writes their texts as TextViews.
 */
public final class ChildNightRangeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView checkInFromText;

  public final TextView checkInToText;

  public final TextView checkOutFromText;

  public final TextView checkOutToText;

  public final TextView howFarText;

  public final TextView howLateText;

  public final TextView bookingPreferencesNightMaxEdit;

  public final TextView bookingPreferencesNightMinEdit;

  public final TextView bookingPreferencesWelcomeEdit;

  /**
   * Two separate RecyclerDialogBinding objects held as given; their own views are reached through
   * them.
   */
  public final RecyclerDialogBinding include5;

  public final RecyclerDialogBinding include7;

  public final Group welcomeGroup;

  /**
   * Same object as bookingPreferencesNightMinEdit; use this field when TextInputEditText methods
   * are needed without a cast.
   */
  public final TextInputEditText minInput;

  /**
   * Parameters are TextInputEditText, so only edit fields can be passed, even though most fields
   * are declared as TextView.
   */
  public ChildNightRangeBinding(ConstraintLayout rootView, TextInputEditText checkInFromText, TextInputEditText checkInToText, TextInputEditText checkOutFromText, TextInputEditText checkOutToText, TextInputEditText howFarText, TextInputEditText howLateText, TextInputEditText bookingPreferencesNightMaxEdit, TextInputEditText bookingPreferencesNightMinEdit, TextInputEditText bookingPreferencesWelcomeEdit, RecyclerDialogBinding include5, RecyclerDialogBinding include7, Group welcomeGroup) {
    this.rootView = rootView;
    this.checkInFromText = checkInFromText;
    this.checkInToText = checkInToText;
    this.checkOutFromText = checkOutFromText;
    this.checkOutToText = checkOutToText;
    this.howFarText = howFarText;
    this.howLateText = howLateText;
    this.bookingPreferencesNightMaxEdit = bookingPreferencesNightMaxEdit;
    this.bookingPreferencesNightMinEdit = bookingPreferencesNightMinEdit;
    this.bookingPreferencesWelcomeEdit = bookingPreferencesWelcomeEdit;
    this.include5 = include5;
    this.include7 = include7;
    this.welcomeGroup = welcomeGroup;
    // Assigned from the argument, not the field, so it keeps the TextInputEditText type.
    this.minInput = bookingPreferencesNightMinEdit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
