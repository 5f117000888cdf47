/*
 * Turns a radio-group selection into a value stored in a view model, for one of two screens chosen
 * by the constructor's type code. With type 0 the fragment is cast to
 * PropertyRequestBookingSettingsFragment, and the checked button becomes a RequestBookingReason
 * written to reasonLiveData. Any other type casts it to ProfileEditGenderDialogFragment, copies
 * the chosen gender into editData and dismisses the dialog.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties.booking

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileSettingGender
import io.galrerio.rentals.refactor.data.properties.settings.RequestBookingReason
import io.galrerio.rentals.refactor.ui.fragment_dialog.ProfileEditGenderDialogFragment

class CheckedChangeListener(
  val fragment: Fragment,
  val type: Int
) : RadioGroup.OnCheckedChangeListener {
  override fun onCheckedChanged(
    group: RadioGroup?,
    checkedId: Int
  ) {
    // Type 0 handles the booking reason choice, any other type the gender dialog.
    when (type) {
      0 -> {
        // The cast throws ClassCastException if type 0 is paired with any other fragment.
        val fr = (fragment as PropertyRequestBookingSettingsFragment)
        // Ids map out of numeric order: radioOption2 gives KEEP_CALENDAR_UP_TO_DATE and
        // radioOption6 gives TEMPORARY_BREAK. An unlisted id, such as -1 when the group is
        // cleared, returns without writing.
        val value = when (checkedId) {
          fr.binding.radioOption2.id -> RequestBookingReason.KEEP_CALENDAR_UP_TO_DATE
          fr.binding.radioOption1.id -> RequestBookingReason.BETTER_RESERVATION
          fr.binding.radioOption3.id -> RequestBookingReason.CONTROL_WHO_CAN_BOOK
          fr.binding.radioOption4.id -> RequestBookingReason.DO_NOT_KNOW_CAN_BOOK_INSTANTLY
          fr.binding.radioOption6.id -> RequestBookingReason.TEMPORARY_BREAK
          fr.binding.radioOption5.id -> RequestBookingReason.OWN_REASON
          else -> return
        }
        fr.settingsViewModel().reasonLiveData.value = value
      }
      else -> {
        val new = (fragment as ProfileEditGenderDialogFragment)
        val setting = when (checkedId) {
          R.id.profile_edit_male_radio_button -> ProfileSettingGender.GENDER_MALE
          R.id.profile_edit_female_radio_button -> ProfileSettingGender.GENDER_FEMALE
          R.id.profile_edit_other_radio_button -> ProfileSettingGender.GENDER_NON_BINARY
          else -> {
            new.dismiss()
            return
          }
        }

        // If editData holds null, the copy is skipped and null is written back, but the dialog is
        // still dismissed.
        new.viewModel.editData.setValue(
          new.viewModel
            .editData
            .value
            ?.copy(gender = setting)
        )
        new.dismiss()
      }
    }
  }
}
