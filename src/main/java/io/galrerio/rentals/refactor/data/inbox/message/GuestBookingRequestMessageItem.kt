/*
 * Adapts a message item and its event into the MessageEntity contract for a guest booking request.
 * Most getters forward to the message. It also carries an optional button whose title is a string
 * resource id.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.content.Context
import android.os.Parcelable
import app.chat.ChatViewModel
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuestBookingRequestMessageItem(
    val message: MessageItem, val messageEvent: MessageEvent,
    val actionType: ChatViewModel.ChatActionType, val btnTitle: Int? = null
) : MessageEntity, Parcelable {

    override fun id(): Any {
        return message.id
    }

    override fun content(): Any {
        return message.content()
    }

    override fun getChatId(): String {
        return message.chatId
    }

    /**
     * The text comes from the event's subject, not from the message content.
     */
    override fun getText(): String {
        return messageEvent.subject
    }

    override fun getMessageDate(): Date? {
        return message.createdAt
    }

    /**
     * No user entity is attached, so callers get null here.
     */
    override fun getUserEntity(): UserEntity? {
        return null
    }

    override fun getStatus(): MessageItem.MessageStatus {
        return message.status
    }

    /**
     * A button exists exactly when a title resource id was supplied.
     */
    fun haveActionBtn(): Boolean {
        return btnTitle != null
    }

    /**
     * Resolves the resource id through the Context, or returns an empty string when there is no
     * id.
     */
    fun getBtnTitle(ctx: Context): String {
        return btnTitle?.let { ctx.getString(btnTitle) } ?: ""
    }
}
