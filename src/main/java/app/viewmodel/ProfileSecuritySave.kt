/*
 * Changes the password from the old and new values held in the header item, together with
 * buildItems(), through makeBtnSingleRequestWithDefaults. On success it replaces the header item
 * with a fresh ProfileSessionsHeaderItem, clears action errors and shows the returned list. Errors
 * go to ProfileSecurityErrorHandler.
 */
package app.viewmodel

import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.calendar.state.ErrorActionState
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsHeaderItem
import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by ProfileSessionsViewModel.save
class ProfileSecuritySave(
    private val viewModel: ProfileSessionsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.makeBtnSingleRequestWithDefaults(
            { viewModel.repository.changePass(viewModel.headerItem.oldPass, viewModel.headerItem.newPass, viewModel.buildItems()) },
            {
                viewModel.headerItem = ProfileSessionsHeaderItem()
                viewModel.actions.value = ErrorActionState.NoErrorState
                viewModel.state.value = PagerState.DataList(it)
                // For an auto-created account, userUtil is set once to a copy of its current
                // value. The flag is then cleared, so later saves skip this step.
                if(viewModel.autoCreated){
                    viewModel.userUtil.value = viewModel.userUtil.requireValue().copy()
                    viewModel.autoCreated = false
                }
            },
            onErrorState = ProfileSecurityErrorHandler(viewModel)
        )
    }
}
