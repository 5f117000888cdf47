/*
 * Runs on every keystroke in the phone field. It copies the current text into the view model's
 * guest information and sends the personal-info event. It then resets the field's background and
 * text colour. The before and after callbacks do nothing.
 */
package app.booking.nav

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment

class PhoneTextWatcher(private val fragment: Booking2023Fragment) :TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null){
            with (fragment.viewModel) {
                // The safe call skips the copy when guestInformation holds no value. The event is
                // still sent.
                guestInformation.value?.phone = s.toString()
                sendPersonalInfoEvent()
            }
            // The background and colour are reapplied on every change, so any other style set on
            // the field lasts only until the next keystroke.
            with (fragment.binding.layout) {
                setBackgroundResource(R.drawable.bg_filter_edittext)
                fragment.binding.fourthInput.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.colorGrayFontMain2))
            }
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit

}
