/*
 * Sends the e-mail confirmation code again by calling profileRepository.createQuick with the
 * stored e-mail. The view model's pendingState is the progress target for the button request.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.BaseViewModel

class ResendEmailCodeJob(
    private val viewModel: BookingNoRegEmailConfirmViewModel
) {
    suspend operator fun invoke() {
        viewModel.makeBtnSingleRequestWithDefaults(
            progressProvider = object : BaseViewModel.ProgressProvider {
                override fun getProgress() = viewModel.pendingState
            },
            request = {
                viewModel.profileRepository.createQuick(
                    viewModel.userUtilService.getEmail(),
                    viewModel.userUtilService.getEmail(),
                    viewModel.userUtilService.getEmail(),
                    "1",
                    ""
                )
            },
            onSuccess = {},
        )
    }
}
