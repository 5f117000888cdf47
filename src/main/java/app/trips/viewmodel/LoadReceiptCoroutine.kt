package app.trips.viewmodel

import app.calendar.state.PagerState

internal suspend fun TripReceiptViewModel.loadReceipt() {
    // On success the receipt is posted to state as a DataList.
    tripsRepository.loadTripReceipt(trip).onPostWithRefresh {
        state.value = PagerState.DataList(it)
    }
}
