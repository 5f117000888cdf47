/*
 * Click handler for the profile edit screen. Action 0 navigates to the photo destination; any
 * other action opens a date picker seeded with the stored birthday and restyles the picker's two
 * buttons. The picked date goes to fragment.helper, which the dialog calls as its date-set
 * listener.
 */
package app.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment
import java.util.Calendar

class ProfileEditDialogClickListener(
    private val fragment: ProfileEditFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                ProfileEditFragment.apply {
                    // With no nav controller, the click does nothing.
                    fragment.navController?.let { it.navigate(R.id.toPhoto) }
                }
            }

            else -> {
                ProfileEditFragment.apply {
                    val calendar = Calendar.getInstance()
                    // With no edit data or no birthday, time 0 is used. That is the Unix epoch, so
                    // the picker opens on 1 January 1970, or on 31 December 1969 in a time zone
                    // behind UTC.
                    calendar.timeInMillis = fragment.editViewModel.editData.value?.birthday?.time ?: 0L
                    val datePickerDialog = DatePickerDialog(
                        fragment.requireContext(),
                        fragment.helper,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH))
                    // show() must come first. An AlertDialog creates its buttons when it is shown,
                    // and getButton returns null before that, so the safe calls below would
                    // silently skip all styling.
                    datePickerDialog.show()
                    datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
                        text = fragment.getString(R.string.profile_edit_birthday_date_positive)
                        background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.button_background_without_frame)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlue))
                        // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to
                        // avoid scaling it a second time.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.text_size_normal))
                        isAllCaps = true
                    }
                    // The negative button gets the same styling as the positive one; only its text
                    // differs.
                    datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.apply {
                        text = fragment.getString(R.string.profile_edit_birthday_date_negative)
                        background = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.button_background_without_frame)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlue))
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.resources.getDimension(R.dimen.text_size_normal))
                        isAllCaps = true
                    }
                }
            }
        }
    }
}
