/*
 * Turns the inbox adapter's paging load states into PagerState values on the inbox model. collect
 * passes each CombinedLoadStates from the adapter to the nested collector. For each one, the
 * collector builds the empty view for the user's role or login status, publishes Loading, and then
 * replaces it based on the refresh state and the adapter's current item count.
 */
package app.inbox

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.calendar.state.PagerState
import com.karta.R
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.getErrorResultWrapper
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.ui.fragment.inbox.InboxFragmentNew
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class InboxViewModelCollector(private val fragment: InboxFragmentNew) {

    suspend fun collect() {
        // This does not return while the flow keeps emitting, so code after it in the same
        // coroutine waits until the flow ends.
        fragment.inboxAdapter.loadStateFlow.collect(InboxLoadStateCollector(fragment))
    }

    class InboxLoadStateCollector(private val fragment: InboxFragmentNew): FlowCollector<CombinedLoadStates> {

        override suspend fun emit(value: CombinedLoadStates) {
            val inboxModel = fragment.inboxModel
            val loadCount = fragment.inboxAdapter.itemCount
            // The empty view is chosen again on every emission: guest or host wording for
            // authorized users, and a not-logged-in view with a button label otherwise.
            val emptyState = if (inboxModel.userUtilService.userAuthorized()) {
                when (inboxModel.userUtilService.getAccountType()) {
                    AccountType.GUEST -> ErrorEmptyViewData.EmptyViewData(R.string.inbox_list_empty_title_guest, R.string.inbox_list_empty_description_guest, R.drawable.inbox_empty_src)
                    AccountType.HOST -> ErrorEmptyViewData.EmptyViewData(R.string.inbox_list_empty_title_host,  R.string.inbox_list_empty_description_host, R.drawable.inbox_empty_src)
                }
            } else {
                ErrorEmptyViewData.EmptyViewData(null, R.string.inbox_list_not_logged, R.drawable.inbox_user_not_login, R.string.inbox_list_not_logged_btn)
            }
            AppLogger.verbose("Load state flow (count:$loadCount) $value")
            // Loading is set on every emission, so a refresh in Loading, or any state the branches
            // below leave alone, ends at Loading.
            inboxModel.state.value = PagerState.Loading
            when (val status = value.refresh) {
                is LoadState.NotLoading -> {
                    AppLogger.verbose("LoadState.NotLoading")
                    // With zero items the empty view is published, and with any items the state is
                    // Initial.
                    inboxModel.state.value = if (loadCount == 0) PagerState.EmptyState(emptyState) else PagerState.Initial
                }
                is LoadState.Error -> {
                    AppLogger.verbose(" LoadState.Error")
                    // getErrorResultWrapper maps the raw paging error to one of the ResultWrapper
                    // cases matched below.
                    val result = getErrorResultWrapper(status.error) as ResultWrapper<*>
                    AppLogger.verbose("result ${result}")
                    when (result) {
                        is ResultWrapper.NetworkError -> {
                            // In the three error branches that set a state, the error view appears
                            // only when loadCount is zero, and otherwise the state is Initial.
                            inboxModel.state.value = if (loadCount == 0) inboxModel.errorState(R.string.error_network_short_title) else PagerState.Initial
                            // The no-network action is sent whatever the item count.
                            inboxModel.sendNoNetworkAction()
                        }
                        is ResultWrapper.DifferentError -> {
                            inboxModel.state.value = if (loadCount == 0) inboxModel.errorState(R.string.error_title) else PagerState.Initial
                        }
                        is ResultWrapper.CustomError -> {
                            inboxModel.state.value = if (loadCount == 0) PagerState.ErrorState(ErrorEmptyViewData.ErrorStringViewData(result.error)) else PagerState.Initial
                        }
                        is ResultWrapper.CustomError401 -> {
                            // A 401 sends logout and sets no state, so the Loading published above
                            // remains.
                            inboxModel.sendLogoutAction()
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }
    }
}
