/*
 * Wraps a MessageItem as a MessageEntity that has no sender, forwarding every message accessor to
 * the inner item. Parcelling stores only the message, using MessageItem's own parcel code.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.review.UserEntity

data class StatusMessageItem(
    val message: MessageItem
) : MessageEntity, Parcelable {

    override fun id() = message.id

    override fun content() = message.content()

    override fun getText() = message.text

    override fun getMessageDate() = message.createdAt

    override fun getStatus() = message.status

    override fun getChatId() = message.chatId

    /**
     * Null marks the absence of a user, so callers of getUserEntity must handle null for status
     * items.
     */
    override fun getUserEntity(): UserEntity? = null

    override fun describeContents() = 0

    /**
     * Because only the message is written, CREATOR reads back exactly one MessageItem.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = message.writeToParcel(dest, flags)

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<StatusMessageItem> {
            override fun createFromParcel(src: Parcel) = StatusMessageItem(
                message = MessageItem.CREATOR.createFromParcel(src)
            )

            override fun newArray(size: Int) = arrayOfNulls<StatusMessageItem>(size)
        }

    }

}
