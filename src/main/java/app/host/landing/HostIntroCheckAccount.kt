/*
 * Fetches the current account through the profile repository using the shared request helper, with
 * HostIntroViewModel as progress provider.
 */
package app.host.landing

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.ErrorActionState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import kotlinx.coroutines.CoroutineScope

class HostIntroCheckAccount(private val viewModel: HostIntroViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.makeBtnSingleRequestWithDefaults({
            viewModel.profileRepository.accountCurrent()
        }, {
            // A response without currentUser posts no action, so the screen hears nothing.
            it.currentUser?.let { user -> viewModel.actions.value = ErrorActionState.ErrorDataState(user) }
        }, progressProvider = viewModel)
    }
}
