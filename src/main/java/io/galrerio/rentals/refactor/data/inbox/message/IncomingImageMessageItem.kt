/*
 * Models an incoming image message as a MessageItem plus an image URL and a non-null sender. Every
 * MessageEntity accessor except getUserEntity delegates to message. content() uses only
 * message.content(), so a new imageUrl or user alone leaves content unchanged. writeToParcel
 * writes message, imageUrl, then user, and Creator reads them back in that order.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.Date

data class IncomingImageMessageItem(
    val message: MessageItem,
    val imageUrl: String,
    val user: UserEntity
) : MessageEntity, Parcelable {

    override fun id(): Any = message.id

    override fun content(): Any = message.content()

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
        return  user
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        message.writeToParcel(parcel, flags)
        parcel.writeString(imageUrl)
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IncomingImageMessageItem> {
        override fun createFromParcel(parcel: Parcel): IncomingImageMessageItem {
            // readString()!! throws if imageUrl was stored as null. The UserEntity is read last to
            // match writeToParcel.
            return IncomingImageMessageItem(
                message = MessageItem.CREATOR.createFromParcel(parcel),
                imageUrl = parcel.readString()!!,
                user = UserEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IncomingImageMessageItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomingImageMessageItem> = Creator()
    }
}
