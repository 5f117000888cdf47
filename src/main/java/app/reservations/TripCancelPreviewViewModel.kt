/*
 * Loads a cancellation preview for one trip when constructed and forwards the user's choice as an
 * action. load picks one of two repository calls based on isHostCancel, and the result reaches the
 * state only through the success block of applyStateResultSilently. cancel and keepBooking only
 * send actions.
 */
package app.reservations

import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.common.action.trip.TripCancelPreviewAction
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewListener
import io.galrerio.rentals.refactor.data.trip.TripItem
import kotlinx.coroutines.launch

class TripCancelPreviewViewModel(
    private val isHostCancel: Boolean,
    private val tripItem: TripItem,
    private val repository: TripsRepository
) : BaseViewModel(),
    TripCancelPreviewListener {

    init {
        load()
    }

    /**
     * Sends CANCEL_HOST whatever the value of isHostCancel.
     */
    override fun cancel() {
        sendAction(TripCancelPreviewAction.CANCEL_HOST(tripItem))
    }

    fun load() {
        viewModelScope.launch {
            // When isHostCancel is false, the Step2 preview is requested. When it is true, the
            // Step1 preview is requested.
            if (!isHostCancel) {
                val result = repository.cancelTripPreviewHostStep2(tripItem)
                applyStateResultSilently(result) {
                    state.value = (
                        itemsState(
                            it
                        )
                    )
                }
            } else {
                val result = repository.cancelTripPreviewHostStep1(tripItem)
                applyStateResultSilently(result) {
                    state.value = (
                        itemsState(
                            it
                        )
                    )
                }
            }
        }
    }

    override fun keepBooking() {
        sendAction(TripCancelPreviewAction.KEEP_BOOKING())
    }

}
