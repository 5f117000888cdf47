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
            // On success, the account's currentUser is posted to actions wrapped in
            // ErrorDataState.
            viewModel.actions.value = ErrorActionState.ErrorDataState(it.currentUser)
        }, progressProvider = viewModel)
    }
}
