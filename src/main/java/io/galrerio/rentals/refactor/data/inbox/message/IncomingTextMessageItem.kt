/*
 * Models an incoming text message as a MessageItem paired with a non-null sender. All accessors
 * except getUserEntity delegate to message. content() is just message.content(), so the user has
 * no effect on it. writeToParcel writes message and then user, and Creator reads them back in that
 * same order.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.Date

data class IncomingTextMessageItem(
    val message: MessageItem,
    val user: UserEntity
) : MessageEntity, Parcelable {

    override fun id(): Any = message.id

    override fun content(): Any {
        return message.content()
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
        return  user
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        message.writeToParcel(parcel, flags)
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IncomingTextMessageItem> {
        override fun createFromParcel(parcel: Parcel): IncomingTextMessageItem {
            // Parcel reads are sequential, so reading user before message would hand each creator
            // the other's bytes.
            return IncomingTextMessageItem(
                message = MessageItem.CREATOR.createFromParcel(parcel),
                user = UserEntity.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IncomingTextMessageItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncomingTextMessageItem> = Creator()
    }
}
