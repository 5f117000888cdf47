/*
 * Saves a new password for the account in a reset e-mail, using that e-mail's secret, then sends
 * the new-password action. The view model tracks the button's progress.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.common.action.profile.SuccessNewPassAction
import io.galrerio.rentals.refactor.data.profile.ProfileResetPassEmail

class SavePassCoroutine(
        private val viewModel: ProfileAuthViewModel,
        private val email: ProfileResetPassEmail,
        private val password: String,
) {

    suspend fun run() {
        // The first lambda makes the request. The second receives its result.
        viewModel.makeBtnSingleRequestWithDefaults(
                { viewModel.profileRepository.passwordResetChange(email.account_id, password, email.secret) },
                { viewModel.sendAction(SuccessNewPassAction()) },
                progressProvider = viewModel
        )
    }

}
