/*
 * Drives the trip itinerary screen. A secondary itinerary list is filled at once, then the main
 * item list loads in a coroutine: it picks the package or plain request and falls back to offline
 * data on error. Button progress is exposed through uiState, and each change is copied into the
 * trip row. Decline, chat and host taps are forwarded as actions, while accept first runs the
 * accept-offer request.
 */
package app.trips.viewmodel

import androidx.lifecycle.MutableLiveData
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.ItemListViewModel
import app.calendar.state.PagerState
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.action.ReservationAcceptDataAction
import io.galrerio.rentals.refactor.data.common.action.ReservationAction
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.common.action.trip.TripAction
import io.galrerio.rentals.refactor.data.common.action.trip.TripDetailsAction
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.listeners.CanAcceptDeclineContainer
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatAcceptDeclineItemListener
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripHostListener
import io.galrerio.rentals.refactor.data.trip.TripItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import logging.Timber
import app.media2.replaceWhere
import app.profile.settings.UserUtilService
import app.media2.ReservationDeclineHandler.ReservationCallbacks
import app.calendar.state.BaseViewModel.ProgressProvider

class TripItineraryViewModel(
        val reservation: ReservationsItemData?,
        val trip: TripItem,
        val userUtilService: UserUtilService,
        val tripsRepository: TripsRepository
) : ItemListViewModel(),
        ReservationCallbacks,
        ChatAcceptDeclineItemListener,
        CanAcceptDeclineContainer,
        TripHostListener,
        ProgressProvider
{
    override fun acceptReservation(item: ReservationsItemData) {
        sendAction(ReservationAcceptDataAction(item))
    }

    // Only the plain (non-package) load assigns this here, so a package load leaves it as it was.
    var apartmentRules: ApartmentRulesDataItem? = null

    // getProgress returns this, so request helpers given this view model as progressProvider can
    // post button states here, and the init observer shows each one in the trip row.
    val uiState = MutableLiveData<ButtonState>()

    val itinerary = MutableLiveData<List<AdapterEntity>>()

    init {
        // This is filled synchronously and does not depend on the main list's network load.
        itinerary.value = tripsRepository.loadTripItineraryMoreItems(trip)

        // Each ButtonState produces a copy of trip holding that state, which leaves the
        // constructor's trip unchanged.
        uiState.observeForever {
            val tripItem = trip.copy()
            tripItem.btnAcceptState = it
            // replaceWhere receives the copy and a predicate matching TripItem entries, and its
            // result becomes the new items state.
            state.value = itemsState(items.replaceWhere(tripItem) { it is TripItem })
        }
        // The first load starts only after itinerary and the uiState observer are set up.
        viewModelScope.launch { loadData() }
    }

    override fun accept() {
        viewModelScope.launch {
            // This does nothing without a reservation. Otherwise acceptOffer runs with this view
            // model as progress provider, and on success a ReservationAcceptDataAction is sent.
            reservation?.let { makeFlowSingleRequest(tripsRepository.acceptOffer(it), onSuccess = {
                Timber.tag("Success when try accept")
                acceptReservation(it)
            }, progressProvider = this@TripItineraryViewModel) }
        }
    }

    // This is true only when the signed-in user's account is the trip host's account and the trip
    // is still pending.
    override fun canAcceptDecline(): Boolean = userUtilService.currentUser.account_id == trip.host.accountId && trip.tripPending()

    override fun decline() {
        // Unlike the other handlers, this writes the Decline command straight into actions instead
        // of calling sendAction.
        actions.value = actionCommand(ReservationAction.Decline)
    }

    override fun getProgress(): MutableLiveData<ButtonState> {
        return uiState
    }

    fun openChat(it: ChatItem) {
        viewModelScope.launch{
            // short pause before the chat is opened
            delay(200)
            sendAction(TripDetailsAction.Chat(it))
        }
    }

    override fun declineReservation(reservationAction: ReservationDeclineDataAction) {
        sendAction(reservationAction)
    }

    override fun onClickHost() {
        sendAction(TripAction.TRIP_HOST(trip.host.accountId, trip.host.profileId))
    }

    /** Loads the itinerary again (the error view's retry). */
    fun reload() {
        viewModelScope.launch { loadData() }
    }

    private suspend fun loadData() {

        // A null or blank packageId selects the plain request, which yields items plus apartment
        // rules; otherwise the package request yields items only.
        if (trip.packageId.isNullOrBlank()) {
            state.value = PagerState.Loading

            applyStateResult(tripsRepository.loadTripItinerary(trip),
                            onSuccess = {
                                state.value = itemsState(it.first)
                                apartmentRules = it.second
                            },
                            errorAction = {
                                state.value = PagerState.DataList(tripsRepository.loadTripItineraryOffline(trip))
                            })
        } else {
            state.value = PagerState.Loading

            // In both branches an error shows the offline itinerary as a plain DataList rather
            // than through itemsState.
            applyStateResult(tripsRepository.loadTripPackageItinerary(trip),
                            onSuccess = {
                                state.value = itemsState(it)
                            },
                            errorAction = {
                                state.value = PagerState.DataList(tripsRepository.loadTripItineraryOffline(trip))
                            })
        }
    }

}
