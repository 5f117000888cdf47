/*
 * Runs one chat screen. It loads the chat's message list page by page through the inbox repository
 * and keeps it in the pager state. At construction it opens three socket flows, and their
 * collectors rewrite that list for new messages, seen receipts and offer status changes. Clicks
 * from the chat rows either become screen actions through sendAction or run helper coroutine
 * classes that get this view model. Each list change builds a new list from items and assigns it
 * to state.value; no list is edited in place.
 */
package app.chat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.media2.ReservationDeclineHandler
import app.media2.replaceWhere
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.PagerState
import app.calendar.state.PagerViewModel
import app.calendar.state.makeBtnSingleRequestWithDefaults
import app.profile.settings.UserUtilService
import app.ui.delegates.PdfMessageListener as ChatEventListener
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.api.repository.SocketRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.ErrorEmptyViewData
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.common.action.ReservationChatDeclineDataAction
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAction
import io.galrerio.rentals.refactor.data.common.action.chat.ChatPDFAction
import io.galrerio.rentals.refactor.data.files.AttachImageFile

import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.listeners.AttachmentImageListener
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatActionButtonListener
import io.galrerio.rentals.refactor.data.inbox.listeners.HostBookingRequestListener
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.IncomingImageMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.IncomingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import io.galrerio.rentals.refactor.data.inbox.message.MessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingTextMessageItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Every listener callback it implements ends here, so a change to message rows must go through
 * state.value to reach the screen.
 */
class ChatViewModel(
    val chat: ChatItem,
    val inboxRepository: InboxRepository,
    val apartmentRepository: ApartmentRepository,
    val socketRepository: SocketRepository,
    val userUtilService: UserUtilService,
    val tripsRepository: TripsRepository,
) : PagerViewModel(),
    HostBookingRequestListener,
    AttachmentImageListener,
    ReservationDeclineHandler.ReservationCallbacks,
    ChatEventListener,
    ChatActionButtonListener,
    BaseViewModel.ProgressProvider {

    // 1.State
    val apartmentDetails = MutableLiveData<ApartmentDetailsShortItem>()
    /**
     * Set to an empty list in init; deleteAttachment removes every file whose uri equals the
     * deleted one's, so duplicates by uri all go together.
     */
    val attachments = MutableLiveData<List<AttachImageFile>>()
    val user = MutableLiveData<UserEntity>()
    val headerTitle = MutableLiveData<String>()
    /**
     * Kept private; other code reaches it only through getProgress.
     */
    private val actionState = MutableLiveData<ButtonState>()

    // 2.Constructor
    init {
        isFinished = true
        attachments.value = emptyList()
        user.value = chat.user
        // Apartment details are loaded only for GUEST chats; for other chat types apartmentDetails
        // keeps no value from here.
        if (chat.getChatType() == AccountType.GUEST) {
            viewModelScope.launch {
                LoadChatApartmentDataCoroutine(this@ChatViewModel)()
            }
        }
        // Each socket flow is collected in its own coroutine in viewModelScope, so the three run
        // at the same time and are cancelled with the scope.
        viewModelScope.launch {
            socketRepository.startChatSocketConnection(chat).collect(IncomingMessageCollector(this@ChatViewModel))
        }
        viewModelScope.launch {
            socketRepository.startChatSeenSocketConnection(chat).collect(SeenStatusCollector(this@ChatViewModel))
        }
        viewModelScope.launch {
            socketRepository.startChatOfferCancelSocketConnection(chat).collect(OfferStatusCollector(this@ChatViewModel))
        }
    }

    // 3.Common public methods
    override fun chatActionClicked(actionType: ChatActionType) {
        // KEEP_SEARCHING and VIEW_REVIEWS only send a screen action. VIEW_ITINERARY and
        // LEAVE_REVIEW run ProcessChatActionsCoroutine with the type. NONE falls to the empty
        // branch and does nothing.
        when (actionType) {
            ChatActionType.KEEP_SEARCHING -> sendAction(ChatAction.KeepSearching)
            ChatActionType.VIEW_ITINERARY -> viewModelScope.launch {
                ProcessChatActionsCoroutine(this@ChatViewModel, actionType).run()
            }
            ChatActionType.LEAVE_REVIEW -> viewModelScope.launch {
                ProcessChatActionsCoroutine(this@ChatViewModel, actionType).run()
            }
            ChatActionType.VIEW_REVIEWS -> sendAction(ChatAction.OpenAboutMe)
            else -> {}
        }
    }

    /**
     * Changes only the local list and makes no request. Every HostBookingRequestMessageItem with
     * the same offerId is copied with status "declined".
     */
    override fun declineReservation(item: ReservationDeclineDataAction) {
        state.value = PagerState.DataList(items.map {
            if (it is HostBookingRequestMessageItem && it.offerId == item.reservationsItemData.offerId) {
                it.copy(statusReservation = "declined")
            } else {
                it
            }
        })
    }

    // 5.State-unrelated public methods

    /**
     * Network related calls
     */
    override fun acceptReservation(item: ReservationsItemData) {
        // nothing to do
    }

    /**
     * On success the item that HostBookingRequestMatcher selects is replaced by the item the
     * server returned. On error it is replaced by a copy of the item that was passed in, so the
     * row gets a new state with its data unchanged.
     */
    override fun acceptOffer(item: HostBookingRequestMessageItem) {
        makeFlowSingleRequest(
            inboxRepository.acceptOffer(item),
            onError = { _: ErrorEmptyViewData ->
                logging.AppLogger.log("Error when try accept")
                val action = item.copy()
                state.value = itemsState(items.replaceWhere(action, HostBookingRequestMatcher(action)))
            },
            onSuccess = { accepted: HostBookingRequestMessageItem ->
                logging.AppLogger.log("Success when try accept")
                state.value = itemsState(items.replaceWhere(accepted, HostBookingRequestMatcher(accepted)))
            }
        )
    }

    /**
     * Makes no request itself. It builds a ReservationChatDeclineDataAction from
     * ReservationsItemData.EMPTY, carrying only the offer's id and current status, and sends it to
     * the screen.
     */
    override fun declineOffer(item: HostBookingRequestMessageItem) {
        val empty = ReservationsItemData.EMPTY
        val offerId = item.offerId
        val statusReservation = item.statusReservation
        sendAction(ReservationChatDeclineDataAction(empty.copy(offerId = offerId, statusReservations = statusReservation)))
    }

    /**
     * If attachments has no value, the safe call leaves it null.
     */
    override fun deleteAttachment(item: AttachImageFile) {
        attachments.value = attachments.value?.filter { it.uri != item.uri }
    }

    /**
     * Returns the chat action progress state
     */
    override fun getProgress(): MutableLiveData<ButtonState> = actionState

    /**
     * With reset false, loadMore runs only while the state is still Initial, so a list that is
     * already loaded is not fetched again.
     */
    override fun refresh(reset: Boolean) {
        if (reset) state.value = PagerState.Initial
        if (state.value is PagerState.Initial) {
            loadMore()
        }
    }

    /**
     * The current items and the cursor are passed so the repository can fetch the page after the
     * ones already shown.
     */
    override suspend fun fetchAllItemsForPage(items: List<AdapterEntity>): ResultWrapper<PagerResult> =
        inboxRepository.getChatItems(items, chat, cursor)

    /**
     * The entity is shown before the request runs, and the request's result list is ignored. While
     * that item is still the last one and SENDING, the next incoming socket message replaces it.
     */
    fun sendMessage(entity: MessageEntity, request: suspend () -> ResultWrapper<List<AdapterEntity>>) {
        state.value = PagerState.DataList(items + listOf(entity))
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults(request, onSuccess = ListNoOpCallback)
        }
    }

    /**
     * The text typed in the message field; sending clears it, and the screen follows.
     */
    val messageText = MutableLiveData<String>()

    /**
     * Like the two lines below, it hands this view model and the message to a helper coroutine
     * class and suspends until it finishes.
     */
    suspend fun sendTextMessage(message: OutgoingTextMessageItem) = SendTextMessageCoroutine(this, message).run()

    suspend fun sendImageMessage(message: OutgoingImageMessageItem) = SendImageMessageCoroutine(this, message).run()

    suspend fun sendPdfMessage(message: OutgoingPDFMessageItem) = SendPdfMessageCoroutine(this, message).run()

    /**
     * Books the chat's listing with the search of the chat's details.
     */
    suspend fun bookApartment() = BookApartmentCoroutine(this)()

    /**
     * Also started by IncomingMessageCollector after each incoming message.
     */
    suspend fun makeChatSeen() = MakeChatSeenCoroutine(this).run()

    override fun openOutgoingPdf(pdf: OutgoingPDFMessageItem) = sendAction(ChatPDFAction.OutPDF(pdf))
    override fun openIncomingPdf(pdf: IncomingPDFMessageItem) = sendAction(ChatPDFAction.InPDF(pdf))
    override fun selectInImage(image: IncomingImageMessageItem) = showGallery(image)
    override fun selectOutImage(image: OutgoingImageMessageItem) = showGallery(image)

    /**
     * This is common logic for incoming and ongoing image attachments
     */
    private fun showGallery(entity: MessageEntity) {
        // Does nothing unless the list is loaded as DataList.
        val value = state.value
        if (value is PagerState.DataList) {
            // i counts the images seen so far, and j takes i at the clicked entity, so j is that
            // entity's index in list. Example: reversed items [text, imgA, imgB(clicked), text]
            // give list [A, B] and j = 1. If the entity isn't found, j stays 0.
            var i = 0
            var j = 0
            val list = mutableListOf<String>()
            // The walk goes in reverse list order, so the gallery follows that order too.
            value.items.reversed().map {
                if (it == entity) j = i
                if (it is OutgoingImageMessageItem) {
                    list.add(it.imageUrl)
                    i++
                }
                if (it is IncomingImageMessageItem) {
                    list.add(it.imageUrl)
                    i++
                }
            }
            sendAction(ChatAction.GalleryImages(list, j))
        }
    }

    // 7.Private methods
    object ListNoOpCallback : (List<AdapterEntity>) -> Unit {
        override fun invoke(items: List<AdapterEntity>) {
            // take no action
        }
    }

    // Enums and inner classes
    private class OfferStatusCollector(private val viewModel: ChatViewModel) : FlowCollector<HostBookingRequestMessageItem> {
        /**
         * Collects the offer cancel socket; each emitted item carries the offerId and its new
         * statusReservation.
         */
        override suspend fun emit(value: HostBookingRequestMessageItem) {
            logging.AppLogger.log("We receive offer (new status) for messages")
            // Only the HostBookingRequestMessageItem whose offerId matches takes the new status.
            viewModel.state.value = PagerState.DataList(viewModel.items.map {
                if (it is HostBookingRequestMessageItem && it.offerId == value.offerId) {
                    it.copy(statusReservation = value.statusReservation)
                } else {
                    it
                }
            })
        }
    }

    /**
     * Collects the seen socket. It gets one Boolean per frame of the room.
     */
    private class SeenStatusCollector(private val viewModel: ChatViewModel) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            // Every frame of the room reaches this flow; only a message_seen one (true) marks SEEN.
            if (!value) return
            logging.AppLogger.log("We receive status SEEN for messages")
            // Only the inner message's status is changed through copy; each item's other fields
            // stay the same.
            val status = MessageItem.MessageStatus.SEEN
            // only message entities are kept in the updated list
            viewModel.state.value = PagerState.DataList(viewModel.items.filterIsInstance<MessageEntity>().map {
                // Only outgoing items are marked SEEN; incoming ones keep their status.
                when (it) {
                    is OutgoingTextMessageItem -> it.copy(message = it.message.copy(status = status))
                    is OutgoingPDFMessageItem -> it.copy(message = it.message.copy(status = status))
                    is OutgoingImageMessageItem -> it.copy(message = it.message.copy(status = status))
                    else -> it
                }
            })
        }
    }

    /**
     * Collects the chat socket; each emitted MessageEntity is one message of this chat.
     */
    private class IncomingMessageCollector(private val viewModel: ChatViewModel) : FlowCollector<MessageEntity> {

        override suspend fun emit(value: MessageEntity) {
            logging.AppLogger.log("We receive message for this chat")
            val list = viewModel.items.let {
                // When the list is empty or its newest (last) item is not still SENDING, the message
                // is appended. Otherwise that item, the one just sent, is replaced by the message,
                // so the list size stays the same.
                if (it.isEmpty() || (it.last() as MessageEntity).getStatus() != MessageItem.MessageStatus.SENDING) {
                    // Example: [m1 SEEN] plus incoming m2 gives [m1, m2]. [m1 SEEN, m2 SENDING]
                    // plus incoming m3 gives [m1, m3].
                    it + listOf(value)
                } else {
                    it.subList(0, it.size - 1) + listOf(value)
                }
            }
            viewModel.state.value = PagerState.DataList(list)
            // Launched as a separate coroutine, so emit returns without waiting for the chat to be
            // marked seen.
            viewModel.viewModelScope.launch {
                MakeChatSeenCoroutine(viewModel).run()
            }
        }
    }

    /**
     * The values chatActionClicked switches on.
     */
    enum class ChatActionType {
        NONE,
        KEEP_SEARCHING,
        VIEW_ITINERARY,
        LEAVE_REVIEW,
        VIEW_REVIEWS
    }
}
