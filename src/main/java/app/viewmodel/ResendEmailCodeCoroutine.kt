/*
 * Resends the email confirmation code. makeBtnSingleRequestWithDefaults runs the confirm-email
 * request and reports progress to emailExistsState through StateLiveDataProvider. On success it
 * sends the ResendCode action.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.action.profile.ProfileConfirmEmailAction

class ResendEmailCodeCoroutine(private val viewModel: ProfileConfirmEmailViewModel) {

    suspend operator fun invoke() {
        viewModel.makeBtnSingleRequestWithDefaults(
            request = { ConfirmEmailRequestCoroutine(viewModel).invoke() },
            onSuccess = { ResendCodeSuccessHandler(viewModel).invoke(it) },
            progressProvider = StateLiveDataProvider(viewModel)
        )
    }

    class ConfirmEmailRequestCoroutine(private val viewModel: ProfileConfirmEmailViewModel) {

        /**
         * The address is read from verifyEmail() when the request runs, not when this object is
         * built.
         */
        suspend operator fun invoke() = viewModel.profileRepository.accountConfirmEmail(
            viewModel.verifyEmail()
        )
    }

    class ResendCodeSuccessHandler(private val viewModel: ProfileConfirmEmailViewModel) {

        /**
         * The Success value is not read, so only the action is sent.
         */
        operator fun invoke(it: Success) =
            viewModel.sendAction(ProfileConfirmEmailAction.ResendCode)
    }

    // Supplies the state live data that the request reports its progress to
    class StateLiveDataProvider(private val viewModel: ProfileConfirmEmailViewModel) :
        BaseViewModel.ProgressProvider {

        /**
         * Returns the view model's own emailExistsState rather than a new LiveData, so the button
         * state shows wherever emailExistsState is observed.
         */
        override fun getProgress(): MutableLiveData<ButtonState> =
            viewModel.emailExistsState
    }
}
