/*
 * Declares suspending calls that each open a socket-backed Flow. The streams cover chat messages,
 * offer cancellations, seen status, calendar, inbox and notifications. Chat-scoped streams take
 * the ChatItem to listen on, while the others take no arguments.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import io.galrerio.rentals.refactor.data.inbox.message.MessageItem
import io.galrerio.rentals.refactor.data.inbox.notifications.NotificationItem

import kotlinx.coroutines.flow.Flow

interface SocketRepository {

    /**
     * Emits a host booking-request message item for each offer-cancel event in the given chat.
     */
    suspend fun startChatOfferCancelSocketConnection(chatItem: ChatItem): Flow<HostBookingRequestMessageItem>

    suspend fun startChatSocketConnection(chatItem: ChatItem): Flow<MessageEntity>
    suspend fun startCalendarSocketConnection(): Flow<MessageItem>
    suspend fun startInboxSocketConnection(): Flow<MessageEntity>
    /**
     * Emits a Boolean seen-state for the given chat.
     */
    suspend fun startChatSeenSocketConnection(chatItem: ChatItem): Flow<Boolean>

    suspend fun startNotificationSocketConnection(): Flow<NotificationItem>

}
