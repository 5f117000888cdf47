/*
 * Watches the email field. On every text change it clears any error presentation: the field gets
 * its normal background and grey text color, and the error label is hidden. The current text is
 * then copied into the view model's accountEmail, so the view model always holds the latest input.
 */
package app.booking.nav

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingConfirmEmailBottomFragment
import views.setVisible as setViewVisible

class EmailTextWatcher(
    private val fragment: BookingConfirmEmailBottomFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding.thirdView.setBackgroundResource(R.drawable.bg_edittext_dialog)
        fragment.binding.thirdView.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(), R.color.colorGrayFontMain2
            )
        )
        fragment.binding.errorText.setViewVisible(false)
        // A null s becomes the string "null" through Kotlin's nullable toString.
        fragment.viewModel.accountEmail = s.toString()
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
