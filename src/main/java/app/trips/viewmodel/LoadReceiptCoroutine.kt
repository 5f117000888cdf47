/*
 * Loads the trip receipt and publishes it as the pager's data list.
 */
package app.trips.viewmodel

import app.calendar.state.PagerState

internal suspend fun TripReceiptViewModel.loadTripReceipt() {
    applyStateResultSilently(tripsRepository.loadTripReceipt(trip)) {
        state.value = PagerState.DataList(it)
    }
}
