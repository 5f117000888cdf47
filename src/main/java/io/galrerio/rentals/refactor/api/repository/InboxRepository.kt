/*
 * Declares the inbox operations. Some are streams: the unread count and the paged chat-group list
 * filtered by message type and search text. Others are one-shot suspending calls: loading a guest
 * chat, paging a chat's history, marking it seen, sending messages, contacting a host or user, and
 * refreshing chats. Most one-shot results come inside a ResultWrapper, and the three send calls
 * take the current message list and return a list.
 */
package io.galrerio.rentals.refactor.api.repository

import app.chat.ChatViewModel2
import androidx.paging.PagingData
import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingImageMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingPDFMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingTextMessageItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import kotlinx.coroutines.flow.Flow

interface InboxRepository {

    /**
     * Returns a Flow, so the unread count can be emitted more than once.
     */
    fun getGetUnreadMessages(): Flow<Int>

    fun getChatGroupsItems(
        filterMessage: ChatViewModel2.MessageFilter, searchText: String,
        pageSize: Int
    ): Flow<PagingData<AdapterEntity>>

    suspend fun getGuestChatAsync(
        listingId: String, guestId: String
    ): List<AdapterEntity>

    /**
     * prevItems and cursor let the next page build on the items already loaded.
     */
    suspend fun getChatItems(
        prevItems: List<AdapterEntity>, chatItem: ChatItem, cursor: CursorItem
    ): ResultWrapper<PagerResult>

    suspend fun seenMessages(chatId: String): ResultWrapper<String>

    /**
     * The text, image and PDF sends share this shape: the message, its chat and the current list
     * in, a wrapped list out.
     */
    suspend fun sendTextMessage(
        message: OutgoingTextMessageItem,
        chatItem: ChatItem,
        messages: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>>

    suspend fun sendImageMessage(
        message: OutgoingImageMessageItem,
        chatItem: ChatItem,
        messages: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>>

    suspend fun sendPDFMessage(
        message: OutgoingPDFMessageItem,
        chatItem: ChatItem,
        messages: List<AdapterEntity>
    ): ResultWrapper<List<AdapterEntity>>

    /**
     * Returns the ChatItem of the conversation that was opened.
     */
    suspend fun contactSwitchHost(
        messageFirst: String, messageSecond: String, switchDetailsItem: SwitchDetailsItem
    ): ResultWrapper<ChatItem>

    /**
     * The only call that yields a Flow of ResultWrapper rather than a single suspending result.
     */
    fun acceptOffer(offerMessage: HostBookingRequestMessageItem): Flow<ResultWrapper<HostBookingRequestMessageItem>>

    suspend fun updateChats(): ResultWrapper<Success>

    suspend fun contactUser(message: String, listingId: String): ResultWrapper<ChatItem>
}
