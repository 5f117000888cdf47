/*
 * Starts a coroutine at creation that loads the cancellation reasons for either a guest or a host,
 * chosen by isGuest, and publishes them as the items state.
 */
package app.trips.viewmodel

import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import kotlinx.coroutines.launch

class TripCancelReasonViewModel(
    private val isGuest: Boolean,
    private val repository: TripsRepository
) : BaseViewModel(){

    init {
        viewModelScope.launch {
            state.value = itemsState(if (isGuest) repository.getReasonCancelTripGuest() else repository.getReasonCancelTripHost())
        }
    }
}
