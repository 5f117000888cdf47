package app.profile.confirm

import input.MessageInput
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailCodeDigitFragment

/** The typed code becomes the view model's pending code, which the code check sends. */
class ConfirmEmailCodeDigitMessageListener(
    private val fragment: ProfileConfirmEmailCodeDigitFragment
) : MessageInput.TextCallback {
    override fun text(message: String) {
        fragment.getViewModel().pendingEmail = message
    }
}
