package app.profile.confirm

import input.MessageInput
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailFragment

/**
 * The address typed on the confirm e-mail screen becomes the view model's changed e-mail, which
 * the change flow confirms (ProfileConfirmEmailViewModel.verifyEmail).
 */
class ConfirmEmailMessageListener(private val fragment: ProfileConfirmEmailFragment) : MessageInput.TextCallback {
    override fun text(message: String) {
        fragment.viewModel.changedEmail = message
    }
}
