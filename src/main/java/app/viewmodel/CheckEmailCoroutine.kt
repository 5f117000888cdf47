/*
 * Checks whether an account already exists for the entered e-mail, through the shared
 * button-request helper that takes a request, a success handler and an error handler.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.common.action.profile.ButtonAuthAction

suspend fun ProfileAuthViewModel.checkEmail() {
    makeBtnSingleRequestWithDefaults(
        {
            val emailPassword = emailPasswordState.value

            profileRepository.accountExistsEmail(emailPassword?.email ?: "", "")
        },
        { profileInfo ->
            submitting.set(false)
            // An existing account switches to register mode; otherwise the trimmed-free e-mail is
            // carried into sign-up navigation.
            if(profileInfo.profileExists) {
                registerMode.value = true
            }
            else {
                val email = emailPasswordState.value?.email ?: ""

                sendAction(ButtonAuthAction.NavigateSignUp(email))
            }
        },
        { error ->
            submitting.set(false)
        }
    )
}
