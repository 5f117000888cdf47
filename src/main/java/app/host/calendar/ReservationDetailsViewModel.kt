package app.host.calendar

import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData as x_2
import androidx.lifecycle.Observer
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.ItemListViewModel
import app.calendar.state.PagerState
import app.media2.ReservationDeclineHandler
import app.media2.replaceWhere
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import io.galrerio.rentals.refactor.data.common.action.ReservationAcceptDataAction
import io.galrerio.rentals.refactor.data.common.action.ReservationAction
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentAcceptDeclineItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatAcceptDeclineItemListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCalendarItemListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCallItemListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatSpecialListener
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.launch

class ReservationDetailsViewModel(
		@JvmField
		val reservationData: ReservationsItemData,
		@JvmField
		val showCalendar: Boolean,
		val apartmentRepository: ApartmentRepository,
		val inboxRepository: InboxRepository,
		val profileRepository: ProfileRepository,
		val tripsRepository: TripsRepository
) : ItemListViewModel(),
		ChatListener,
		ChatCallItemListener,
		ChatCalendarItemListener,
		ChatAcceptDeclineItemListener,
		ChatSpecialListener,
		ReservationDeclineHandler.ReservationCallbacks,
		BaseViewModel.ProgressProvider {

	val detailsState = x_2<ButtonState>()
	val messageState = x_2<ButtonState>()
	@JvmField
	val verifyState = x_2<VerifyData>()
	var apartmentDetailsHeader: ApartmentDetailsHeaderItem = ApartmentDetailsHeaderItem.NO_APARTMENT

	init {

		viewModelScope.launch {
			state.value = PagerState.Loading
			makeBtnSingleRequestWithDefaults(
					{
						apartmentRepository.getReservationDetails(reservationData, showCalendar)
					},
					{ pair ->
						val listingDetails = pair.first
						apartmentDetailsHeader = listingDetails.first
						state.value = itemsState(listingDetails.second)
						pair.second?.let { verifyState.value = it }
					})
		}




		detailsState.observeForever(Observer {
			val chatApartmentAcceptDeclineItem = ChatApartmentAcceptDeclineItem()
			chatApartmentAcceptDeclineItem.btnAcceptState = it
			state.value = itemsState(replaceWhere(items, chatApartmentAcceptDeclineItem, ChatAcceptDeclineFilter))
		})
		messageState.observeForever(Observer {
			val statusReservations = reservationData.statusReservations
			val isCallable = (statusReservations != null
					&& (statusReservations == "upcoming" || statusReservations == "accepted"))
			val chatApartmentCallItem = ChatApartmentCallItem(reservationData,
					isCallable)
			chatApartmentCallItem.btnMessageState = it
			state.value = itemsState(replaceWhere(items, chatApartmentCallItem, ChatCallFilter))
		})


	}

	/** The list's state (loading, the rows, an error), as the screen's load view shows it. */
	val reservationDetails: x_2<PagerState> get() = state

	/** Loads the reservation's rows and the guest's verification again (the load view's retry). */
	fun runApiSyncs() {
		viewModelScope.launch {
			state.value = PagerState.Loading
			makeBtnSingleRequestWithDefaults({
				apartmentRepository.getReservationDetails(reservationData, showCalendar)
			}, { pair ->
				apartmentDetailsHeader = pair.first.first
				state.value = itemsState(pair.first.second)
				pair.second?.let { verifyState.value = it }
			})
		}
	}

	override fun getProgress(): x_2<ButtonState> {
		return detailsState
	}

	override fun getChatType(): AccountType {
		return AccountType.HOST
	}

	override fun specialOffer() {
	}

	override fun acceptReservation(item: ReservationsItemData) {
		sendAction(ReservationAcceptDataAction(item))
	}

	override fun declineReservation(item: ReservationDeclineDataAction) {
		sendAction(item)
	}

	override fun messageUser(listingId: String) {
		viewModelScope.launch {
			val chats = inboxRepository.getGuestChatAsync(listingId, reservationData.guest.accountId)
			if (chats.isNotEmpty() && chats[0] is ChatItem) {
				val chat = chats[0] as ChatItem
				sendAction(ReservationAction.Chat(chat))
			} else {
				// No existing chat with the guest: contact them first, showing progress on the message button
				makeBtnSingleRequestWithDefaults(
						{
							inboxRepository.contactUser("", listingId)
						},
						{ chatItem ->
							sendAction(ReservationAction.Chat(chatItem))
						},
						progressProvider = this@ReservationDetailsViewModel::messageState)
			}
		}
	}
	override fun onApartment(item: ApartmentDetailsHeaderItem) {
		sendAction(ProfileInfoAction.Listing(item))
	}
	override fun callUser(phoneNumber: String) {
		sendAction(ReservationAction.Call(phoneNumber))
	}
	override fun accept() {
		makeFlowSingleRequestWithDefaults(
				tripsRepository.acceptOffer(reservationData),
		{ obj ->
			logging.AppLogger.log("Success when try accept")
			actions.value = actionCommand(ReservationAcceptDataAction(reservationData))
		},
		progressProvider = this)
	}
	override fun decline() {
		actions.value = actionCommand(ReservationAction.Decline)
	}
	override fun calendar() {
		actions.value = actionCommand(if (showCalendar) ReservationAction.Calendar else ReservationAction.Transaction)
	}


}
