/*
 * Backs a chat screen about an apartment listing: it takes a chat item, an optional search header
 * and the repositories, fixes up the header and starts loading as soon as it is built. Callbacks
 * from the list's items either become actions passed to sendAction or change the entries held in
 * `state` while it is a `PagerState.DataList`. Button-driven requests (accept, cancel, promo
 * check) first put a LOADING copy of their item through `removeEntity`, then put an ERROR copy
 * through it on failure. The promo entry is looked up in that list and edited in place, and the
 * search header, `reservation` and `readOnly` are shared state read by several callbacks.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.PromoCodeViewModel.PromoCodeEvent
import delegates.ChatDelegate
import app.ui.delegates.OnActionListener
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.DestinationRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.common.action.ProfileInfoAction
import io.galrerio.rentals.refactor.data.common.action.ReservationAction
import io.galrerio.rentals.refactor.data.common.action.ReservationChatDeclineDataAction
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatDetailsAction
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentAcceptDeclineItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCancelRequestItem
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentPromoItem
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchDetailsItem
import io.galrerio.rentals.refactor.data.inbox.ChatSwitchLastData
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatAcceptDeclineItemListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCalendarItemListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCallItemListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCancelRequestListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.verify.VerifyData
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023.PromoCodeCallback
import io.galrerio.rentals.refactor.ui.view.apartment.ApartmentPromoCodeView2023.PromoCodeState as PromoCodeStatus2
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.utils.prefs.Prefs
import app.media2.ReservationDeclineHandler.ReservationCallbacks
import app.profile.settings.UserUtilService
import app.calendar.state.BaseViewModel
import app.calendar.state.BaseViewModel.ProgressProvider
import app.calendar.state.ButtonState
import app.calendar.state.ItemListViewModel
import app.calendar.state.PagerState

/**
 * Implements many listener interfaces, so one instance handles callbacks from every kind of chat
 * list item and also serves as its own progress provider.
 */
class ChatApartmentViewModel : ItemListViewModel,
    ChatListener, ChatCallItemListener, ChatCancelRequestListener, ReservationCallbacks,
    ChatAcceptDeclineItemListener, ChatCalendarItemListener, OnActionListener, ChatDelegate, PromoCodeCallback,
    ProgressProvider {

    internal val listingRepository: ApartmentRepository
    internal val tripsRepository: TripsRepository
    internal val profileRepository: ProfileRepository
    internal val destinationRepository: DestinationRepository
    internal val inboxRepository: InboxRepository
    internal val prefs: Prefs
    internal val userUtilService: UserUtilService

    /**
     * While null, `accept` and `decline` return at once and do nothing.
     */
    internal var reservation: ReservationsItemData? = null

    internal var switchLast: ChatSwitchLastData? = null
    internal var switchDetails: SwitchDetailsItem? = null // switch items
    /**
     * When true, `headEntity` is false, so the date and guest change callbacks send nothing.
     */
    internal var readOnly: Boolean = false

    /**
     * Starts as the empty constant. The constructor replaces it with the given header and fills in
     * default dates when it is not `filled()`. It is sent with the ChangeDate and ChangeGuest
     * actions.
     */
    var topSearchHeader = TopSearchHeaderItem.TOP_SEARCH_HEADER_ITEM_EMPTY
    internal val apartmentDetails = MutableLiveData<ApartmentDetailsShortItem>()
    internal val profileData = MutableLiveData<ProfileAccountData.Profile>()
    internal val userData = MutableLiveData<UserEntity>()
    /**
     * Same object as `userData`, not a copy, so a value posted through either name shows in both.
     */
    internal val user: MutableLiveData<UserEntity> = userData

    internal val verifyData = MutableLiveData<VerifyData>()
    val chat: ChatItem

    /**
     * Posted once from `loadInitialData`: GUEST for guest chats, HOST for any other chat type.
     * NONE is never posted here.
     */
    internal val roleState = MutableLiveData<DividerType>()

    /**
     * The constructor posts IDLE. `onApplyClick` hands this view model in as the progress
     * provider, so its progress goes through this field.
     */
    internal val stateLiveData = MutableLiveData<ButtonState>()
    override fun getProgress(): MutableLiveData<ButtonState> = stateLiveData

    override fun getChatType(): AccountType = chat.getChatType()

    /**
     * True only for guest chats that are not read-only. For example, a host chat gives false even
     * when `readOnly` is false.
     */
    val headEntity: Boolean
        get() = chat.getChatType() == AccountType.GUEST && !readOnly


    enum class DividerType {
        NONE, HOST, GUEST
    }

    /**
     * Every field is set before `loadInitialData` runs, because the coroutines it launches read
     * `chat` and the repositories. `postValue` delivers IDLE later on the main thread, not at
     * once.
     */
    constructor(
        chat: ChatItem,
        head: TopSearchHeaderItem?,
        listingRepository: ApartmentRepository,
        tripsRepository: TripsRepository,
        profileRepository: ProfileRepository,
        prefs: Prefs,
        destinationRepository: DestinationRepository,
        inboxRepository: InboxRepository,
        userUtilService: UserUtilService,
    ) {
        this.listingRepository = listingRepository
        this.tripsRepository = tripsRepository
        this.profileRepository = profileRepository
        this.prefs = prefs
        this.destinationRepository = destinationRepository
        this.inboxRepository = inboxRepository
        this.userUtilService = userUtilService
        this.chat = chat
        stateLiveData.postValue(ButtonState.IDLE)

        if (head != null) {
            topSearchHeader = head
        }
        // Covers both a null `head` and a given header that is not filled, so the header always
        // leaves the constructor with dates.
        if (!topSearchHeader.filled()) {
            topSearchHeader = TopSearchHeaderItem.setDefaultDatesTopFilter(topSearchHeader)
        }

        loadInitialData()
    }

    /**
     * Returns the first `ChatApartmentPromoItem` in the current list. It gives null when `state`
     * is not a DataList or when the list has no promo entry.
     */
    fun createEmptyState(): ChatApartmentPromoItem? {
        return (state.value as? PagerState.DataList)
            ?.items
            ?.filterIsInstance<ChatApartmentPromoItem>()
            ?.firstOrNull()
    }

    fun loadInitialData() {
        // Read before launching, so `loadDataCoroutine` gets the promo entry present at the moment
        // of the call.
        val itemChat = createEmptyState()
        viewModelScope.launch {
            loadDataCoroutine(itemChat)
        }
        // The other member's verification, shown under the header.
        viewModelScope.launch { LoadDataCoroutine2(this@ChatApartmentViewModel)() }
        viewModelScope.launch {
            roleState.postValue(if (chat.getChatType() == AccountType.GUEST) DividerType.GUEST else DividerType.HOST)
        }
    }

    /**
     * The field is always updated, but the list is rebuilt only when `state` holds a DataList.
     * Every header entry in it is swapped for the new one.
     */
    fun updateTopSearchHeader(topSearchHeaderItem: TopSearchHeaderItem) {
        topSearchHeader = topSearchHeaderItem
        val current = state.value
        if (current is PagerState.DataList) {
            // Replace the header entry, keep the rest of the list as it is
            val items = current.items.map { if (it is TopSearchHeaderItem) topSearchHeader else it }
            state.postValue(itemsState(items))
        }
    }


    /**
     * `listingId` is ignored and the Message action carries no data.
     */
    override fun messageUser(listingId: String) {
        sendAction(ChatDetailsAction.Message)
    }

    override fun acceptReservation(item: ReservationsItemData) {
        TODO("Not yet implemented")
    }

    /**
     * The `item` argument is not read. It passes a call item built with `false`, plus a predicate
     * that matches accept/decline entries, to `removeItemMatching`.
     */
    override fun declineReservation(item: ReservationDeclineDataAction) {
        removeItemMatching(ChatApartmentCallItem(chat, false)) { it is ChatApartmentAcceptDeclineItem }
    }

    ///////////////  REQUESTS  ///////////////
    override fun chatChange(numberOfListing: Int) {
        if (state.value !is PagerState.DataList) return
        this.viewModelScope.launch {
            val items = state.value as PagerState.DataList
            val item =
                items.items.filterIsInstance<ChatSwitchDetailsItem>().firstOrNull() ?: return@launch
            logging.AppLogger.log("listing1 = ${item.firstApartment.listingId}  listing2 = ${item.lastApartment.listingId}")

            val listingId =
                if (numberOfListing == 0) item.firstApartment.listingId else item.lastApartment.listingId
            // Falls back to an empty account id when the chosen host is null.
            val accountId =
                (if (numberOfListing == 0) item.firstHost?.accountId else item.lastHost?.accountId) ?: ""

            // A blank listing id ends the lookup with no action sent.
            if (listingId.isBlank()) {
                return@launch
            }
            logging.AppLogger.log("listing id = $listingId   number = $numberOfListing  ${userUtilService.currentUser.account_id} ${userUtilService.currentUser.profile_id}")

            // Open an existing chat of the current user, then of the host, otherwise start a new one
            val userChats = inboxRepository.getGuestChatAsync(listingId, userUtilService.currentUser.account_id)
            // Only the first element is checked, so a list whose first element is not a ChatItem
            // falls through to the next lookup.
            if (userChats.isNotEmpty() && userChats[0] is ChatItem) {
                sendAction(ChatDetailsAction.OpenChat(userChats[0] as ChatItem))
                return@launch
            }
            val hostChats = inboxRepository.getGuestChatAsync(listingId, accountId)
            if (hostChats.isNotEmpty() && hostChats[0] is ChatItem) {
                sendAction(ChatDetailsAction.OpenChat(hostChats[0] as ChatItem))
                return@launch
            }
            // Reached only when neither lookup found a chat. It calls `contactUser` with an empty
            // first argument and opens the chat that comes back.
            postActionResultSilently(inboxRepository.contactUser("", listingId)) { chat ->
                sendAction(ChatDetailsAction.OpenChat(chat))
            }
        }


    }



    /**
     * Sends the stored reservation as decline data and leaves the list unchanged.
     */
    override fun decline() {
        val dItem = reservation ?: return
        sendAction(ReservationChatDeclineDataAction(dItem))
    }

    /**
     * A fresh accept/decline item marked LOADING goes through `removeEntity` before the request.
     * On success the status must equal "accepted" exactly, so "Accepted" yields `false` for the
     * call item.
     */
    override fun accept() {
        val dItem = reservation ?: return
        val item = ChatApartmentAcceptDeclineItem()
        item.btnAcceptState = ButtonState.LOADING
        removeEntity(item)
        makeFlowSingleRequest(
            tripsRepository.acceptOffer(dItem),
            {
                logging.AppLogger.log("Success when try accept")
                val accepted = "accepted" == it.statusReservations
                removeItemMatching(ChatApartmentCallItem(chat, accepted)) { entity -> entity is ChatApartmentAcceptDeclineItem }
            },
            {
                logging.AppLogger.log("Error when try accept")
                val refItem = ChatApartmentAcceptDeclineItem().apply {
                    btnAcceptState = ButtonState.ERROR
                }
                removeEntity(refItem)
            }
        )
    }

    /**
     * Follows the same LOADING then ERROR pattern as `accept`. It cancels with the default guest
     * reason and an empty third argument, and success sends only the CancelRequest action.
     */
    override fun cancelRequest(trip: TripItem) {
        val item = ChatApartmentCancelRequestItem(trip)
        item.btnAcceptState = ButtonState.LOADING
        removeEntity(item)
        viewModelScope.launch {
            makeBtnSingleRequest(
                { tripsRepository.cancelTrip(trip, TripReasonCancelItem.DefaultGuest, "") },
                {
                    sendAction(ChatDetailsAction.CancelRequest)
                },
                {
                    val refItem = ChatApartmentCancelRequestItem(trip)
                    refItem.btnAcceptState = ButtonState.ERROR
                    removeEntity(refItem)
                }
            )
        }
    }


    /**
     * Behaves the same as `onChangeDateClick`: both send the listing id and current header only
     * when `headEntity` holds.
     */
    override fun onChangeDate() {
        if (headEntity) sendAction(ChatDetailsAction.ChangeDate(chat.listingId, topSearchHeader))
    }

    override fun onChangeDateClick() {
        if (headEntity) {
            sendAction(ChatDetailsAction.ChangeDate(chat.listingId, topSearchHeader))
        }
    }

    override fun onChangeGuest() {
        if (headEntity) sendAction(ChatDetailsAction.ChangeGuest(topSearchHeader))
    }

    ///////////////  ACTIONS  ///////////////
    override fun onApartment(item: ApartmentDetailsHeaderItem) {
        sendAction(ProfileInfoAction.Listing(item))
    }

    /**
     * 0 selects the first host and any other number the last. Nothing happens if there is no list,
     * no switch entry or no host.
     */
    override fun openHostProfile(numberOfListing: Int) {
        val items = state.value as? PagerState.DataList ?: return
        val item =
            items.items.filterIsInstance<ChatSwitchDetailsItem>().firstOrNull() ?: return

        val host =
            if (numberOfListing == 0) item.firstHost else item.lastHost
        if (host != null) {
            sendAction(ChatDetailsAction.OpenHostProfile(host))
        }
    }

    override fun openSwitchInfo() {
        sendAction(ChatDetailsAction.OpenSwitchInfo)
    }

    override fun callUser(phoneNumber: String) {
        sendAction(ChatDetailsAction.Call(phoneNumber))
    }

    /**
     * Does nothing when the list has no promo entry. It also skips the update when the code is
     * unchanged and already EMPTY; otherwise it resets the status, so typing after an error
     * returns the entry to EMPTY.
     */
    override fun onCodeChanged(code: String) {
        createEmptyState()?.let {
            if (it.promoCode == code && it.promoCodeStatus == PromoCodeStatus2.STATE_EMPTY) return
            updatePromoItem(ChatApartmentPromoItem(code, PromoCodeStatus2.STATE_EMPTY))
        }
    }

    /**
     * Clears the entry shown in the list, then the saved code, then tells listeners the code was
     * cleared.
     */
    override fun onRemoveClick() {
        updatePromoItem(ChatApartmentPromoItem("", PromoCodeStatus2.STATE_EMPTY))
        userUtilService.setPromoCodeSaved(null)
        sendAction(PromoCodeEvent.PromoCodeClearedEvent)
    }

    /**
     * The passed item only carries values: each promo entry in `items` gets its fields overwritten
     * in place, and its index is sent. The flag is true only for a one-character code, so "A"
     * gives true while "" and "AB" give false.
     */
    private fun updatePromoItem(item: ChatApartmentPromoItem) {
        items.forEachIndexed { index, entity ->
            if (entity is ChatApartmentPromoItem) {
                entity.promoCode = item.promoCode
                entity.promoCodeStatus = item.promoCodeStatus
                sendAction(ChatDetailsAction.UpdateListPosition(index, item.promoCode.length == 1))
            }
        }
    }

    /**
     * Checks the code held in the list at click time and returns early if there is no promo entry.
     * Only the exact status "success" marks it SUCCESS and sends the applied event. Any other
     * status, or a failed request, marks it ERROR.
     */
    override fun onApplyClick() {
        val promoItem = createEmptyState() ?: return
        viewModelScope.launch {
            makeBtnSingleRequest(
                { listingRepository.checkPromoCode(promoItem.promoCode) },
                {
                    if (it.status == "success") {
                        updatePromoItem(ChatApartmentPromoItem(promoItem.promoCode, PromoCodeStatus2.STATE_SUCCESS))
                        sendAction(PromoCodeEvent.PromoCodeAppliedEvent)
                    } else updatePromoItem(ChatApartmentPromoItem(promoItem.promoCode, PromoCodeStatus2.STATE_ERROR))
                },
                {
                    updatePromoItem(ChatApartmentPromoItem(promoItem.promoCode, PromoCodeStatus2.STATE_ERROR))
                },
                progressProvider = this@ChatApartmentViewModel
            )
        }
    }

    /**
     * Resets the entry like `onRemoveClick`, but it keeps the saved code and sends no event.
     */
    override fun onCodeShowClick() {
        updatePromoItem(ChatApartmentPromoItem("", PromoCodeStatus2.STATE_EMPTY))
    }

    /**
     * Sends the calendar action with no data attached.
     */
    override fun calendar() {
        sendAction(ReservationAction.Calendar)
    }


}
