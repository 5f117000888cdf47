package app.viewmodel

import kotlinx.coroutines.delay

/**
 * Waits 50 ms, then sends an empty search-home event.
 */
suspend fun SearchHomeViewModel.emitScrollToDestinations() {
    delay(50)
    sendAction(SearchHomeViewModel.SearchHomeEvent.EmptyEvent)
}
