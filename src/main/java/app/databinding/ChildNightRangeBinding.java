package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of adapter_host_booking_preferences_edit: the views that
 * BookingPreferencesEditInflater, BookingSettingsBinder, DividerDelegate, NightRangeTextWatcher,
 * NightRangeTextWatcher2 read.
 */
public final class ChildNightRangeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputEditText checkInFromText;

  public final TextInputEditText checkInToText;

  public final TextInputEditText checkOutFromText;

  public final TextInputEditText checkOutToText;

  public final TextInputEditText bookingPreferencesNightMinEdit;

  public final TextInputEditText bookingPreferencesWelcomeEdit;

  public final TextInputEditText bookingPreferencesNightMaxEdit;

  public final TextInputEditText bookingPreferencesNightMinEdit2;

  public final TextInputEditText bookingPreferencesWelcomeEdit2;

  public final RecyclerDialogBinding include5;

  public final RecyclerDialogBinding include7;

  public final Group welcomeGroup;

  public final TextInputEditText minInput;

  public ChildNightRangeBinding(ConstraintLayout rootView, TextInputEditText checkInFromText, TextInputEditText checkInToText, TextInputEditText checkOutFromText, TextInputEditText checkOutToText, TextInputEditText bookingPreferencesNightMinEdit, TextInputEditText bookingPreferencesWelcomeEdit, TextInputEditText bookingPreferencesNightMaxEdit, TextInputEditText bookingPreferencesNightMinEdit2, TextInputEditText bookingPreferencesWelcomeEdit2, RecyclerDialogBinding include5, RecyclerDialogBinding include7, Group welcomeGroup) {
    this.rootView = rootView;
    this.checkInFromText = checkInFromText;
    this.checkInToText = checkInToText;
    this.checkOutFromText = checkOutFromText;
    this.checkOutToText = checkOutToText;
    this.bookingPreferencesNightMinEdit = bookingPreferencesNightMinEdit;
    this.bookingPreferencesWelcomeEdit = bookingPreferencesWelcomeEdit;
    this.bookingPreferencesNightMaxEdit = bookingPreferencesNightMaxEdit;
    this.bookingPreferencesNightMinEdit2 = bookingPreferencesNightMinEdit2;
    this.bookingPreferencesWelcomeEdit2 = bookingPreferencesWelcomeEdit2;
    this.include5 = include5;
    this.include7 = include7;
    this.welcomeGroup = welcomeGroup;
    this.minInput = bookingPreferencesNightMinEdit2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
