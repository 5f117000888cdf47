/*
 * Loads a guest cancellation preview for one trip and shows it as a single-item list state. It
 * also turns the preview's cancel and keep-booking choices into actions.
 */
package app.trips.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.common.action.trip.TripCancelPreviewAction
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewListener
import io.galrerio.rentals.refactor.data.trip.TripItem
import kotlinx.coroutines.launch
import math.CoroutineUtils

class TripCancelPreviewViewModel(
    private val trip: TripItem,
    private val repository: TripsRepository
): BaseViewModel(), TripCancelPreviewListener {

    fun loadCancellationPreview() {
        // This runs on every call, not only from init, so calling it again sends a new request and
        // replaces the state on success.
        viewModelScope.launch {
            // Trips with a package id use the switch preview request
            applyStateResultSilently(if (!trip.packageId.isNullOrBlank())
                repository.cancelTripSwitchPreviewGuest(trip)
            else
                repository.cancelTripPreviewGuest(trip)
            ) { viewModel ->
                state.value = itemsState(listOf(viewModel))
            }
        }
    }

    /**
     * The init block comes after the method in the source but runs at construction. Loading starts
     * as soon as the view model is created, and the constructor properties are already set by
     * then.
     */
    init {
        loadCancellationPreview()
    }

    /**
     * Cancel passes the trip along so the receiver knows which booking to cancel, while
     * keep-booking carries no data.
     */
    override fun cancel() = sendAction(TripCancelPreviewAction.CANCEL_GUEST(trip))

    override fun keepBooking() = sendAction(TripCancelPreviewAction.KEEP_BOOKING())
}
