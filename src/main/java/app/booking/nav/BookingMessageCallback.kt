/*
 * Receives text from a MessageInput and stores it as the view model's password. It then restyles
 * the password input with the create-account background and the main font colour, resolved against
 * the fragment's context.
 */
package app.booking.nav

import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingSuccessFragment
import input.MessageInput

class BookingMessageCallback(
    private val fragment: BookingSuccessFragment
) : MessageInput.TextCallback {
    override fun text(message: String) {
        fragment.viewModel.password = message
        (fragment.binding2.passwordInput as TextInputEditText).setBackgroundResource(R.drawable.bg_edittext_create_account)
        (fragment.binding2.passwordInput as TextInputEditText).setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorFontMain))
    }
}
