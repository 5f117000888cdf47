/*
 * Receives the date picked in a date picker and stores it as the birthday in a copy of the edit
 * screen's edit data, but only when the date lies in the past.
 */
package app.profile

import android.app.DatePickerDialog
import android.widget.DatePicker
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment
import java.util.Calendar
import java.util.Date

class BirthdayDateSetListener(
    private val fragment: ProfileEditFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        ProfileEditFragment.apply {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Only the hour is cleared; minutes, seconds and milliseconds keep the current time's
            // values. So picking today gives a time earlier than now and is accepted, while
            // picking tomorrow is ignored.
            calendar.set(Calendar.HOUR_OF_DAY, 0)

            if (calendar.timeInMillis < System.currentTimeMillis()) {
                // When editData holds null, the safe call skips the copy and the value stays null.
                fragment.editViewModel.editData.value = fragment.editViewModel.editData.value?.copy(
                    birthday = Date(calendar.timeInMillis)
                )
            }
        }
    }
}
