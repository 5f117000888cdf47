/*
 * Writes one inbox page into the local chat, user and message tables for the given account. For
 * each chat it stores the counterpart, the last message when there is one, and a chat row that
 * refers to both by id. The booking status is not part of the inbox page: it is looked up in a
 * separate aggregation list by listing and guest account.
 */
package inbox

import app.data.dao.ChatDao
import app.data.dao.MessageDao
import app.data.dao.UserDao
import app.entity.ChatEntity
import app.entity.MessageEntity
import app.entity.UserEntity
import io.galrerio.rentals.refactor.api.response.inbox.ChatAggregationListApiResponse
import io.galrerio.rentals.refactor.api.response.inbox.InboxApiResponse

/**
 * Stores one inbox page for the account: each chat (its side, counterpart, last message, unread
 * count and the booking status between its guest and listing), the counterpart and the message.
 */
fun InboxApiResponse.parser(
    statuses: ChatAggregationListApiResponse,
    accountId: String,
    chats: ChatDao,
    users: UserDao,
    messages: MessageDao
) {
    list.forEach { chat ->
        val own = chat.members.find { it.account_id == accountId }
        // When no member has another account id (a chat holding only this account), the first
        // member is stored as the counterpart; an empty member list makes first() throw.
        val partner = chat.members.find { it.account_id != accountId } ?: chat.members.first()
        users.insert(UserEntity(partner.account_id, partner.first_name, partner.last_name, partner.avatar_url, partner.isOnline))
        val last = chat.last_message
        last?.let {
            messages.insert(MessageEntity(it.messageId(), it.messageTextContent(), chat.group_id, it.messageSenderId(), it.messageSentDate(), it.type()))
        }
        val guestId = chat.members.firstOrNull { it.profile_type == "guest" }?.account_id
        // A chat with no matching entry in the aggregation list is stored with an empty status.
        val status = statuses.list.firstOrNull { it.listing_id == chat.listing_id && it.guest_id == guestId }?.status
        // If the account is not among the members, its side defaults to guest; an unread count
        // that is not a number is stored as 0.
        chats.insert(
            ChatEntity(
                chat.group_id, chat.listing_id, own?.profile_type ?: "guest", partner.account_id, last?.messageId(),
                chat.updated_at, chat.unread.toIntOrNull() ?: 0, status.orEmpty()
            )
        )
    }
}
