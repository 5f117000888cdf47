/*
 * Requests a password reset email, but skips the request while the resend timer still runs for the
 * same address. In that case resetPass shows the stored ProfileResetPassEmail again. Otherwise it
 * runs ResetPasswordSuspend through makeBtnSingleRequestWithDefaults. Its success callback stores
 * the result, resets the timer state and publishes an ErrorDataState action.
 */
package app.viewmodel

import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail
import app.calendar.state.ErrorActionState
import app.calendar.state.makeBtnSingleRequestWithDefaults

class ResetPassSuspend(private val viewModel: ResetPassViewModel2) {

    private val resetPassCallback = { email: ProfileResetPassEmail ->
        viewModel.resetPassEmail = email
        // Restart the resend timer and bind it to the current email
        val timerUtils = viewModel.timerUtils
        timerUtils.countDownTimer?.cancel()
        timerUtils.remainingSeconds = 0
        timerUtils.value = ""
        timerUtils.value = viewModel.email
        viewModel.actions.value = ErrorActionState.ErrorDataState(email)
    }

    class ResetPasswordSuspend(private val viewModel: ResetPassViewModel2) {
        suspend operator fun invoke() =
            viewModel.profileRepository.resetPassword(viewModel.email)
    }

    suspend fun resetPass() {
        val resetPassEmail = viewModel.resetPassEmail
        val timerUtils = viewModel.timerUtils

        // The request is skipped only if all three hold: seconds remain, the timer is bound to the
        // current email, and a result is stored. After the user edits the email, a new request is
        // sent.
        if (timerUtils.remainingSeconds != 0 && timerUtils.value == viewModel.email && resetPassEmail != null)
            viewModel.actions.value = ErrorActionState.ErrorDataState(resetPassEmail)
        else viewModel.makeBtnSingleRequestWithDefaults(
            { ResetPasswordSuspend(viewModel)() },
            resetPassCallback,
            progressProvider = viewModel
        )
    }
}
