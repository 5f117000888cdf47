/*
 * Backs a trip's details screen, starting from the constructor trip held in `currentTrip`. On
 * construction `loadTrip` posts the trip's details to `state`. For trips that are neither expired,
 * pending nor packaged, it also loads apartment details in the background. `dismissTrip` sets
 * `requestState` before its request, which switches the progress LiveData that `getProgress`
 * returns. `contactHost` looks up a chat with the guest id, then with the host id, and only then
 * creates one. Every path ends in `openChat`, which emits a `Chat` action.
 */
package app.trips.viewmodel

import kotlinx.coroutines.launch
import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.api.repository.DestinationRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.common.action.trip.TripDetailsAction
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.trip.TripItem

class TripDetailsViewModel(
    private val _trip: TripItem,
    private val tripsRepository: TripsRepository,
    val destinationRepository: DestinationRepository,
    private val repository: InboxRepository
) : BaseViewModel(),
    BaseViewModel.ProgressProvider {

    // Before a dismiss request the initial progress holder is used, afterwards the details one
    override fun getProgress(): MutableLiveData<ButtonState> {

        // Example: a fresh instance has requestState 0 and reports `initialDetailsState`. After
        // `dismissTrip` sets it to 1, every later request reports `detailsState`, since nothing
        // sets it back.
        return if (requestState == 0)
            initialDetailsState
        else
            detailsState
    }

    /**
     * Written only by `dismissTrip`.
     */
    private var requestState = 0

    /**
     * Filled only by `loadTrip`'s background load; it stays null for packaged, expired or pending
     * trips.
     */
    var apartmentDetails: ApartmentDetailsShortItem? = null

    /** Page of the destination lookup behind "find a new place". */
    var page = 0
    /**
     * `loadTrip` and `contactHost` read this, not `_trip`.
     */
    var currentTrip: TripItem = _trip

    val detailsState = MutableLiveData<ButtonState>()
    val initialDetailsState = MutableLiveData<ButtonState>()

    init {
        loadTrip()
    }

    fun loadTrip() {
        // `loadTripDetails` is called outside any coroutine, and its result is wrapped by
        // `itemsState` before posting.
        state.postValue(
            itemsState(
                tripsRepository.loadTripDetails(
                    currentTrip
                )
            )
        )
        // Expired or pending trips stop after the details post, so no apartment lookup runs.
        if (currentTrip.tripExpired() || currentTrip.tripPending()) {
            return
        }
        if (currentTrip.packageId.isNullOrBlank()) {
            viewModelScope.launch {
                val details = tripsRepository
                    .loadApartmentDetails(currentTrip)
                postActionResultSilently(details) {
                    // The result is only stored here, not posted to observers.
                    apartmentDetails = it
                }
            }
        }
    }

    fun dismissTrip(trip: TripItem) {
        viewModelScope.launch {
            // Set before the request starts, so `getProgress` already returns `detailsState` for
            // this dismiss.
            requestState = 1
            // Dismisses the passed trip, not necessarily `currentTrip`.
            makeBtnSingleRequestWithDefaults({ tripsRepository.makeTripDismiss(trip) },
                {
                    sendAction(TripDetailsAction.Dismiss)
                },
                progressProvider = this@TripDetailsViewModel)
        }
    }

    fun contactHost() {
        viewModelScope.launch {
            // Reuse an existing chat with the guest or the host before starting a new one
            val listingId = currentTrip.listing.apartmentHeader.listingId
            val guestChatResult =
                repository.getGuestChatAsync(listingId = listingId, guestId = currentTrip.guest.accountId)
            // Only the first result is checked. If it isn't a `ChatItem`, the host lookup runs
            // next.
            if (guestChatResult.isNotEmpty() && guestChatResult[0] is ChatItem) {
                openChat(guestChatResult[0] as ChatItem)
                return@launch
            }

            val hostChatResult =
                repository.getGuestChatAsync(listingId = listingId, guestId = currentTrip.host.accountId)
            if (hostChatResult.isNotEmpty() && hostChatResult[0] is ChatItem) {
                openChat(hostChatResult[0] as ChatItem)
                return@launch
            }
            // A new chat is requested only when neither lookup returned a `ChatItem`.
            val hostChatItemOutcome = repository.contactUser(message = "", listingId = listingId)
            postActionResultSilently(hostChatItemOutcome) { item ->
                openChat(item)
            }
        }
    }

    /** Looks for destinations around the trip's place (the trip's "find a new place" button). */
    fun findNewPlace() {
        // Fire-and-forget: the caller returns immediately.
        viewModelScope.launch { newFindCoroutine() }
    }

    fun openChat(chatItem: ChatItem) {
        viewModelScope.launch {
            // Running in its own coroutine, this delay doesn't hold up the caller, such as
            // `contactHost`'s coroutine.
            delay(200)
            sendAction(TripDetailsAction.Chat(chatItem))
        }
    }

}
