/*
 * Serves the chat inbox: it pages the chat list out of the local database while a remote mediator
 * fills it, reloads the first inbox page from the server into that database, loads message pages,
 * starts chats, accepts booking offers and sends text, PDF and image messages. Most network work
 * runs inside safeApiCall on the injected dispatcher, so callers receive a ResultWrapper rather
 * than an exception. The AppDatabase is the shared state. updateChats and seenMessages write chat
 * rows into it, and the chat list, guest chats and unread count are read back from it. Files are
 * uploaded first as Base64 with an MD5 hex. The returned file id is then attached to a "media"
 * message.
 */
package io.galrerio.rentals.refactor.api.repository

import android.content.Context
import android.util.Base64
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.squareup.moshi.Moshi
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.api.mapping.InboxMapping
import io.galrerio.rentals.refactor.api.mapping.ReviewMapping
import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.file.UploadPhotoBody
import io.galrerio.rentals.refactor.api.request.inbox.ChatRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.ChatStatusBookingRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.CreateChatRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.CreateEmptyChatRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.CreateMessageRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.InboxRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.MessageRequestBody
import io.galrerio.rentals.refactor.api.request.inbox.SeenChatRequestBody
import io.galrerio.rentals.refactor.api.request.offer.OfferAcceptRequestBody
import io.galrerio.rentals.refactor.api.response.inbox.ChatAggregationListApiResponse
import io.galrerio.rentals.refactor.api.response.inbox.InboxApiResponse
import io.galrerio.rentals.refactor.api.safeApiCall
import io.galrerio.rentals.refactor.api.service.FilesApiService
import io.galrerio.rentals.refactor.api.service.MessageApiService
import io.galrerio.rentals.refactor.api.service.TripApiService
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.ChatItemEntity
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingTextMessageItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.review.UserEntity
import io.galrerio.rentals.refactor.db.AppDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import logging.AppLogger as AppLog
import app.calendar.state.ButtonState
import inbox.parser
import app.profile.settings.UserUtilService
import app.media2.ImageUtils
import app.chat.ChatViewModel2

/**
 * The dispatcher defaults to Dispatchers.IO and is used both for every safeApiCall and for flowOn
 * in acceptOffer, so tests can pass another one.
 */
open class InboxRepositoryImpl(
        private val ctx: Context,
        private val db: AppDatabase,
        private val messageApiService: MessageApiService,
        private val tripsApiService: TripApiService,
        private val filesApiService: FilesApiService,
        private val userUtilService: UserUtilService,
        private val moshi: Moshi,
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : InboxRepository {

    /**
     * Builds the list from the database as the paging source, and ChatsPageKeyedRemoteMediator
     * loads server pages into it. Each row becomes a ChatItem whose preview is the last message
     * text, or "" when the row has no message. With ALL_MESSAGE every ChatItem is kept; with any
     * other filter a chat survives only if its unread count is not 0, so unread = 0 drops it and
     * unread = 2 keeps it.
     */
    override fun getChatGroupsItems(
            filterMessage: ChatViewModel2.MessageFilter,
            searchText: String,
            pageSize: Int
    ): Flow<PagingData<AdapterEntity>> {
        // The opt-in is required because passing a remoteMediator to Pager is experimental paging
        // API. The current account id is read once here, when the Pager is built, not on each
        // load.
        @OptIn(ExperimentalPagingApi::class) return Pager(
                config = PagingConfig(pageSize),
                pagingSourceFactory = { db.listingDao().getChatList() },
                remoteMediator = ChatsPageKeyedRemoteMediator(
                        db,
                        messageApiService,
                        userUtilService.getCurrentUser().account_id
                )
        ).flow.map { pagingData ->
            pagingData.map<ChatItemEntity, AdapterEntity> { entity ->
                ChatItem(
                        entity.chatEntity.id,
                        entity.chatEntity.listingId,
                        entity.chatEntity.chatType,
                        UserEntity(
                                entity.user.id,
                                "",
                                entity.user.firstName,
                                entity.user.lastName,
                                entity.user.avatar,
                                isOnline = entity.user.isOnline
                        ),
                        entity.message?.text ?: "",
                        entity.chatEntity.updatedAt,
                        entity.chatEntity.unread,
                        entity.chatEntity.statusBooking
                )
            }.filter { entity ->
                entity is ChatItem &&
                        (filterMessage == ChatViewModel2.MessageFilter.ALL_MESSAGE || entity.unreadMessages != 0)
            }
        }
    }

    /**
     * The flow emits two values in order: first a copy of the item with the accept button in
     * LOADING, then either the accepted copy or the error wrapper produced by safeApiCall.
     */
    override fun acceptOffer(offerMessage: HostBookingRequestMessageItem): Flow<ResultWrapper<HostBookingRequestMessageItem>> =
            flow<ResultWrapper<HostBookingRequestMessageItem>> {
                // The LOADING state is set on a copy, so the caller's offerMessage is not changed
                // by this assignment.
                emit(ResultWrapper.Success(offerMessage.copy().apply {
                    this.btnAcceptState = ButtonState.LOADING
                }))
                safeApiCall(dispatcher) {
                    // The accept response body is not read; a call that returns without throwing
                    // is what leads to the success copy.
                    tripsApiService.acceptApartmentOffer(OfferAcceptRequestBody(offerMessage.offerId))
                            .let {
                                // The accepted state is built locally by setting statusReservation
                                // to "upcoming" and the button to SUCCESS, not taken from server
                                // data.
                                offerMessage.copy(statusReservation = "upcoming").apply {
                                    this.btnAcceptState = ButtonState.SUCCESS
                                }
                            }
                }.let { emit(it) }
            }.flowOn(dispatcher)

    /**
     * Reads only the local database and makes no network call and no safeApiCall wrapping, so it
     * runs on the caller's coroutine context and database errors reach the caller.
     */
    override suspend fun getGuestChatAsync(listingId: String, guestId: String): List<AdapterEntity> =
            db.listingDao().getChatItemUsers(listingId, guestId)
                    .map {
                        // The chat's owner id is used as the user id, and the last-message preview
                        // is always "" here.
                        ChatItem(
                                it.chatEntity.id,
                                it.chatEntity.listingId,
                                it.chatEntity.chatType,
                                UserEntity(
                                        it.chatEntity.userOwnerId,
                                        "",
                                        it.firstName,
                                        it.lastName,
                                        it.avatar,
                                        isOnline = it.isOnline
                                ),
                                "",
                                it.chatEntity.updatedAt,
                                it.chatEntity.unread,
                                it.chatEntity.statusBooking
                        )
                    }

    /**
     * The chat id sent to the server and the group_id it returns may differ; the returned group_id
     * is what gets updated locally and returned.
     */
    override suspend fun seenMessages(chatId: String): ResultWrapper<String> =
            safeApiCall(dispatcher) {
                AppLog.debug("Try make chat $chatId seen")
                val groupId = messageApiService.makeChatSeen(SeenChatRequestBody.parser(chatId)).group_id
                // If no local chat has that group id, the server still counts the chat as seen but
                // no local row changes. Otherwise the row is written back with unread reset to 0.
                db.chatDao().getById(groupId)?.let { db.chatDao().insert(it.copy(unread = 0)) }

                groupId
            }

    override suspend fun updateChats(): ResultWrapper<Success> = safeApiCall(dispatcher) {
        // Without an authorized user nothing is fetched or stored, and the call still reports
        // Success.
        if (!userUtilService.userAuthorized()) {
            return@safeApiCall Success()
        }

        AppLog.debug("Try getting first pages for chats")
        val userId = userUtilService.getCurrentUser().account_id

        // A null cursor asks for the first inbox page only.
        val body = InboxRequestBody.parser(userId, null as CursorRequestBody?)
        val response = messageApiService.getInboxList(body)

        // The booking-status request is built from the inbox response, so it must follow
        // getInboxList.
        val statusBody = ChatStatusBookingRequestBody.parser(response)
        val response1 = messageApiService.getStatusMessages(statusBody)

        // Both network calls finish before this point, so the transaction holds only database
        // writes. Chats, messages and users from one refresh are committed together or not at all.
        db.runInTransaction {

            storeInboxResponses(response, response1, userId)

        }

        Success()
    }

    /**
     * Stores one inbox page, together with its booking statuses, through the chat, message and
     * user DAOs. It is meant to run inside updateChats' transaction.
     */
    private fun storeInboxResponses(response: InboxApiResponse,
                                    response1: ChatAggregationListApiResponse,
                                    userId: String) {
        response.parser(
                response1,
                userId,
                db.chatDao(),
                db.messagesDao(),
                db.userDao()
        )
    }

    override suspend fun getChatItems(
            prevItems: List<AdapterEntity>,
            chatItem: ChatItem,
            cursor: CursorItem
    ): ResultWrapper<PagerResult> =
            safeApiCall(dispatcher) {
                AppLog.debug("Getting messages for ${chatItem.id}, for $cursor")
                // The `!!` throws when the current user cannot be mapped, which ends this call
                // before any request is sent.
                val userInfo = ReviewMapping.fromGuestApiToModel(userUtilService.getCurrentUser())!!

                val response = messageApiService.getChatItems(ChatRequestBody.parser(chatItem.id, cursor))
                // prevItems goes into the mapping together with the new response, so the resulting
                // page is built with the messages already shown.
                return@safeApiCall InboxMapping.fromChatApiToPageResult(
                        moshi,
                        tripsApiService,
                        prevItems,
                        response,
                        chatItem,
                        userInfo
                )
            }


    override suspend fun contactUser(
            message: String,
            listingId: String
    ) = safeApiCall(dispatcher) {
        AppLog.debug("Try create chat with host")

        val userId = userUtilService.getCurrentUser().account_id
        // A message that is empty or only whitespace starts the chat without a first message.
        val response = if (!message.isBlank()) {
            messageApiService.startChat(CreateChatRequestBody.parser(listingId, message))
        } else {
            messageApiService.startChat(CreateEmptyChatRequestBody.parser(listingId))
        }
        // The chat item is built from the info section of the start-chat response, relative to the
        // current user.
        InboxMapping.fromApiToModel(response.info, userId)
    }


    /**
     * It can open up to two chats, one per apartment in the switch. messageSecond goes to the last
     * apartment's listing and is sent first, then messageFirst goes to the first apartment's
     * listing.
     */
    override suspend fun contactSwitchHost(
            messageFirst: String,
            messageSecond: String,
            item: SwitchDetailsItem
    ) = safeApiCall(dispatcher) {
        AppLog.debug("Try create chat with hosts")
        val userId = userUtilService.getCurrentUser().account_id

        var startChat: ChatItem? = null
        if (!messageSecond.isBlank()) {
            val first = messageApiService
                    .startChat(
                            CreateChatRequestBody.parser(
                                    item.lastApartmentDetails().apartmentHeader.listingId,
                                    messageSecond))

            startChat = InboxMapping.fromApiToModel(first.info, userId)
        }

        // When both messages are non-blank, this second assignment wins, so the chat for the first
        // apartment is returned.
        if (!messageFirst.isBlank()) {
            val second = messageApiService
                    .startChat(
                            CreateChatRequestBody.parser(
                                    item.firstApartmentDetails().apartmentHeader.listingId,
                                    messageFirst))

            startChat = InboxMapping.fromApiToModel(second.info, userId)
        }

        // If both messages are blank no chat is started and startChat is still null here, so this
        // throws.
        startChat!!
    }

    override fun getGetUnreadMessages(): Flow<Int> {
        // A null count from the DAO is reported as 0 unread.
        return db.chatDao().observeAll().map { it ?: 0 }
    }


    override suspend fun sendTextMessage(
            message: OutgoingTextMessageItem,
            chatItem: ChatItem,
            messages: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>> =
            safeApiCall(dispatcher) {
                AppLog.debug("Send message: $message")

                // The sender id is the current account, read at send time.
                val userId = userUtilService.getCurrentUser().account_id
                val body = CreateMessageRequestBody(
                        MessageRequestBody.parserMessage(
                                message.message.text,
                                userId,
                                chatItem.id
                        )
                )
                val response = messageApiService.sendMessage(body)

                // Copy the outgoing message with sent status to update the UI
                val messageItem = message.copy(
                        message = message.message.copy(status = MessageItem.MessageStatus.SENT),
                )

                // A new list is returned with the sent copy appended, and the caller's list is
                // left as it was. The appended item is the local message marked SENT, not data
                // from the send response.
                listOf(messageItem).let { messages.plus(it) }
            }

    override suspend fun sendPDFMessage(
            message: OutgoingPDFMessageItem,
            chatItem: ChatItem,
            messages: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>> = safeApiCall(dispatcher) {
        AppLog.debug("Send message: $message")
        val userId = userUtilService.getCurrentUser().account_id

        // A PDF message must carry a URI; without one this throws before anything is read or
        // uploaded.
        val uri = message.uri!!
        val byte =
                try {
                    // `use` closes the content-resolver stream after all bytes are read. A null
                    // stream fails the `!!` and lands in the catch below.
                    ctx.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                } catch (e: Exception) {
                    AppLog.error("Error when try get bytes from uri")
                    AppLog.error(e)

                    // A read failure is logged and turns into null bytes instead of ending the
                    // method here.
                    null
                }

        // NO_WRAP keeps the Base64 text on one line, and the MD5 hex is taken over the same raw
        // bytes. The file goes into "chat_files" under the message's file name with the PDF MIME
        // type.
        val body = UploadPhotoBody(
                Base64.encodeToString(byte, Base64.NO_WRAP),
                app.media2.md5Hex(byte!!),
                "chat_files",
                message.fileName,
                "application/pdf")

        // upload files for send
        val fileResponse = filesApiService.uploadFile(body)
        // The uploaded file's id is attached to a "media" message in the same chat, so the upload
        // must succeed before the message is sent.
        val messageBody = CreateMessageRequestBody(
                MessageRequestBody.parserMessage(
                        message.message.text,
                        userId,
                        chatItem.id,
                        "media",
                        listOf(fileResponse.file.file_id)
                ))
        val response = messageApiService.sendMessage(messageBody)

        // Copy the outgoing message with sent status to update the UI
        val messageItem = message.copy(
                message = message.message.copy(status = MessageItem.MessageStatus.SENT),
        )

        listOf(messageItem).let { messages.plus(it) }
    }

    override suspend fun sendImageMessage(
            message: OutgoingImageMessageItem,
            chatItem: ChatItem,
            messages: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>> = safeApiCall(dispatcher) {
        AppLog.debug("Send message: $message")
        val userId = userUtilService.getCurrentUser().account_id

        // The image is compressed to bytes from its URI before encoding. The `!!` requires the
        // message to carry a URI.
        val byte = ImageUtils.compressBitmapToBytes(ctx, message.uri!!)

        // Unlike the PDF upload, no MIME type argument is passed, and imageUrl is given where the
        // PDF call gives the file name.
        val body = UploadPhotoBody(
                Base64.encodeToString(byte, Base64.NO_WRAP),
                app.media2.md5Hex(byte),
                "chat_files",
                message.imageUrl)

        // upload files for send
        val fileResponse = filesApiService.uploadFile(body)
        val messageBody = CreateMessageRequestBody(
                MessageRequestBody.parserMessage(
                        message.message.text,
                        userId,
                        chatItem.id,
                        "media",
                        listOf(fileResponse.file.file_id)
                ))
        val response = messageApiService.sendMessage(messageBody)

        // Copy the outgoing message with sent status to update the UI
        val messageItem = message.copy(
                message = message.message.copy(status = MessageItem.MessageStatus.SENT),
        )

        // The image item is appended as SENT in a new list, in the same way as text and PDF
        // messages.
        listOf(messageItem).let { messages.plus(it) }
    }


}
