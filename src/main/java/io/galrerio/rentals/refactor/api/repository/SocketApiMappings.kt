package io.galrerio.rentals.refactor.api.repository

import app.profile.settings.UserUtilService
import com.squareup.moshi.Moshi
import io.galrerio.rentals.refactor.api.mapping.InboxMapping
import io.galrerio.rentals.refactor.api.mapping.NotificationsMapping
import io.galrerio.rentals.refactor.api.mapping.ReviewMapping
import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.api.response.inbox.notifications.NotificationBytesApiEntity
import io.galrerio.rentals.refactor.api.service.TripApiService
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import io.galrerio.rentals.refactor.data.inbox.message.MessageItem
import io.galrerio.rentals.refactor.data.inbox.notifications.NotificationItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import java.util.Date

/*
 * What SocketRepositoryImpl's socket flows make of a received frame.
 */

/** A message in an open chat. Events meant for the other side of the booking are left out. */
internal suspend fun SocketApiEntity.map(
    moshi: Moshi, userUtilService: UserUtilService, tripApiService: TripApiService, chatItem: ChatItem
): MessageEntity? {
    val forOtherSide = event != null && when (chatItem.chatType) {
        AccountType.HOST -> content?.contains("guest") != false
        AccountType.GUEST -> content?.contains("host") != false
    }
    if (forOtherSide) return null
    val user = ReviewMapping.fromGuestApiToModel(userUtilService.currentUser) ?: return null
    return InboxMapping.fromApiToChatMessage(moshi, tripApiService, this, chatItem, user)
}

/** The message a calendar update arrives in. */
internal fun SocketApiEntity.map(): MessageItem = InboxMapping.fromApiToModel(this)!!

/** A notification, dated when it arrives. */
internal fun NotificationBytesApiEntity.map(): NotificationItem? = NotificationsMapping.fromNotificationApiToData(this, Date())

/** A chat's socket frames carry its group id, which is the chat's id. */
internal val ChatItem.chatId get() = id
