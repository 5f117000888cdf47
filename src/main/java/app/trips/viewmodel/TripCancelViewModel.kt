/*
 * Sends a cancellation request for one trip once the user has picked a reason and optionally typed
 * a comment. `cancelTrip` first checks that a reason is selected and otherwise posts a single
 * error action. If a reason is set, it launches one of two repository calls, chosen by the trip's
 * package id. Both calls go through `makeBtnSingleRequestWithDefaults` with this view model as
 * progress provider, so the button state lands in `cancelState`. On success it sends the refund
 * analytics event and posts `NoErrorState`.
 */
package app.trips.viewmodel

import kotlinx.coroutines.launch
import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.MutableLiveData
import app.media2.AnalyticsEvents
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.ErrorActionState
import app.profile.settings.UserUtilService
import androidx.lifecycle.viewModelScope
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.ErrorAction
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem

class TripCancelViewModel(
    private val trip: TripItem,
    private val userUtilService: UserUtilService,
    private val repository: TripsRepository
) : BaseViewModel(),
    BaseViewModel.ProgressProvider {

    val selectedReason = MutableLiveData<TripReasonCancelItem?>()

    /**
     * Passing this view model as `progressProvider` is how the request helper reaches
     * `cancelState`.
     */
    override fun getProgress(): MutableLiveData<ButtonState> {
        return cancelState
    }

    val cancelState = MutableLiveData<ButtonState>()

    /**
     * Read when the request lambda runs, so edits made before `cancelTrip` is called are sent with
     * either cancel call.
     */
    var cancelComment = ""

    init {
        // Gives observers an initial "no reason selected" emission.
        selectedReason.postValue(null)
    }

    fun cancelTrip() {
        // Reads the current value synchronously, so a reason posted with `postValue` but not yet
        // delivered still counts as unselected.
        if (selectedReason.value == null) {
            val state = ErrorActionState.SingleErrorState(
                ErrorAction.ErrorActionData(R.string.trip_cancel_reason_not_selected)
            )
            // Returning here means no request starts and `cancelState` is left untouched.
            actions.postValue(state)
            return
        }

        viewModelScope.launch {

            // Trips without a package are cancelled directly, packaged ones through the switch endpoint
            if (trip.packageId.isNullOrBlank()) {
                makeBtnSingleRequestWithDefaults(
                    { repository.cancelTrip(trip, selectedReason.value!!, cancelComment) },
                    {
                        sendAction(AnalyticsEvents.refundEvent(trip))
                        // `NoErrorState` is the success signal for the observer, posted only after
                        // the analytics event.
                        actions.postValue(ErrorActionState.NoErrorState)
                    },
                    progressProvider = this@TripCancelViewModel
                )
            } else {
                makeBtnSingleRequestWithDefaults(
                    {
                        // Takes the same three arguments as the direct cancel, so the success
                        // handling below is identical.
                        repository.cancelSwitchTrip(
                            trip,
                            selectedReason.value!!,
                            cancelComment
                        )
                    },
                    {
                        sendAction(AnalyticsEvents.refundEvent(trip))
                        actions.postValue(ErrorActionState.NoErrorState)
                    },
                    progressProvider = this@TripCancelViewModel
                )
            }
        }
    }
}
