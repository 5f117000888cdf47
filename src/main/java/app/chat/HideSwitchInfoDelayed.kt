package app.chat

import kotlinx.coroutines.delay
import app.viewmodel.SearchResultViewModel

/**
 * Hide the switch info after a 4 seconds delay.
 */
suspend fun ChatApartmentViewModel.hideSwitchInfoDelayed() {
    // If the calling coroutine is cancelled during the wait, the action is skipped.
    delay(4000L)
    sendAction(SearchResultViewModel.SearchListEvent.ListCleared)
}
