/*
 * Models an incoming PDF message as a MessageItem plus a file URL, a file name and a non-null
 * sender. Accessors delegate to message except getUserEntity, which returns user. writeToParcel
 * writes message, url, name and then user, and Creator reads them back in that order, so the two
 * must change together.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.Date

data class IncomingPDFMessageItem(
    val message: MessageItem,
    val url: String,
    val name: String,
    val user: UserEntity,
) : MessageEntity, Parcelable {

    override fun id(): Any = message.id

    override fun content(): Any {
        // Puts url and name ahead of the message content, so a changed link or file name gives a
        // different value even when the message is unchanged. The user is left out.
        return url + name + message.content()
    }

    override fun getMessageDate(): Date? {
        return message.createdAt
    }

    override fun getChatId(): String? {
        return message.chatId
    }

    override fun getStatus(): MessageItem.MessageStatus {
        return message.status
    }

    override fun getText(): String {
        return message.text
    }

    override fun getUserEntity(): UserEntity {
        return user
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        message.writeToParcel(parcel, flags)
        parcel.writeString(url)
        parcel.writeString(name)
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IncomingPDFMessageItem> {
        override fun createFromParcel(parcel: Parcel): IncomingPDFMessageItem {
            return IncomingPDFMessageItem(
                message = MessageItem.CREATOR.createFromParcel(parcel),
                url = parcel.readString()!!,
                name = parcel.readString()!!,
                user = UserEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IncomingPDFMessageItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomingPDFMessageItem> = Creator()
    }
}
