/*
 * Changes the user's password and logs them in as one button-driven request. It passes the
 * repository call, a success handler and a progress provider into
 * makeBtnSingleRequestWithDefaults. All three read from and write to the same
 * ProfileCreatePasswordViewModel. The view model's password must be set before invoke runs.
 */
package app.verify

import app.calendar.state.makeBtnSingleRequestWithDefaults
import android.os.Bundle
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.common.action.FirebaseEvent
import io.galrerio.rentals.refactor.data.profile.SignUpData

class ChangePasswordCoroutine(
    private val viewModel: ProfileCreatePasswordViewModel
) {
    suspend operator fun invoke() {
        // The request is passed as a bound suspend reference, so token and password are read only
        // when the helper runs it.
        viewModel.makeBtnSingleRequestWithDefaults(
            ChangePasswordRequestCoroutine(viewModel)::invoke,
            OnPasswordChanged(viewModel),
            progressProvider = object : BaseViewModel.ProgressProvider {
                // Exposes the view model's buttonState as progress, because this view model does
                // not implement ProgressProvider itself.
                override fun getProgress() = viewModel.buttonState
            }
        )
    }

    private class ChangePasswordRequestCoroutine(
        private val viewModel: ProfileCreatePasswordViewModel
    ) {
        /**
         * Sends the token stored in userUtilService together with the password the view model
         * currently holds.
         */
        suspend operator fun invoke() = viewModel.profileRepository.changePassAndLoginUser(
           viewModel.userUtilService.getToken(),
            viewModel.password
        )
    }

    private class OnPasswordChanged(private val viewModel: ProfileCreatePasswordViewModel): (SignUpData) -> Unit {
        override fun invoke(p1: SignUpData) {
            // Clears the stored token once the change succeeds, before the events are sent.
            viewModel.userUtilService.setToken("")
            val bundle = Bundle()
            bundle.putString("method", "email and password")
            // The analytics sign_up event is sent before Success, so the sign-up is logged before
            // the screen reacts to success.
            viewModel.sendAction(FirebaseEvent("sign_up", bundle))
            viewModel.sendAction(ProfileCreatePasswordViewModel.ViewEvent.Success)
        }
    }
}
