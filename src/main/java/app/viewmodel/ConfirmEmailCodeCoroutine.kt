package app.viewmodel

import io.galrerio.rentals.refactor.data.common.action.profile.ProfileConfirmEmailAction
import app.calendar.state.makeBtnSingleRequestWithDefaults as btnMakeSingleRequestSuspend

// Sends the entered code for the e-mail and reports ConfirmCode on success.
suspend fun ProfileConfirmEmailViewModel.confirmEmailCode() {
    // Progress for the request is reported through this view model.
    btnMakeSingleRequestSuspend(
        {
            profileRepository.accountConfirmEmailCode(email, code)
        },
        {
            sendAction(ProfileConfirmEmailAction.ConfirmCode)
        },
        progressProvider = this
    )
}
