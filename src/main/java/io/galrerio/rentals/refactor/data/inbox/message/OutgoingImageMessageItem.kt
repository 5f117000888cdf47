/*
 * Pairs a message with an image URL, its sender and an optional local Uri, and answers the
 * MessageEntity calls by delegating to the wrapped MessageItem. Its parcel form nests the
 * MessageItem fields first, then the URL, the user and the Uri, and the reading constructor must
 * consume them in that same order. The companion also builds a temporary outgoing item in SENDING
 * status from picked image Uris.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.Calendar
import java.util.Date

data class OutgoingImageMessageItem(
        val message: MessageItem,
        val imageUrl: String,
        val user: UserEntity,
        val uri: (Uri)? = null
) : MessageEntity, Parcelable {

    override fun getUserEntity() = user

    override fun id() = message.id

    override fun content(): Any = message.content()

    override fun getMessageDate(): Date? = message.createdAt

    override fun getStatus(): MessageItem.MessageStatus = message.status

    override fun getText() : String = message.text

    override fun getChatId(): String = this.message.chatId


    /**
     * Each nested CREATOR reads its own fields from the shared parcel position; the Uri is read
     * with this class's loader and comes back null if null was written.
     */
    constructor(parcel: Parcel) : this(
            MessageItem.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            UserEntity.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(OutgoingImageMessageItem::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        message.writeToParcel(parcel, flags)
        parcel.writeString(imageUrl)
        user.writeToParcel(parcel, flags)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutgoingImageMessageItem> {
        override fun createFromParcel(parcel: Parcel): OutgoingImageMessageItem {
            return OutgoingImageMessageItem(parcel)
        }

        override fun newArray(size: Int): Array<OutgoingImageMessageItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Uses only the first attachment, as both imageUrl and uri, so the list must be non-empty
         * or first throws; the id is the current epoch milliseconds as a string, and a null avatar
         * becomes an empty string.
         */
        fun createTempOutgoingImageMessage(text: String, imageAttachments: List<Uri>, chatId: String, user: ProfileAccountData.Profile): OutgoingImageMessageItem {
            return OutgoingImageMessageItem(
                    message = MessageItem(
                            id = System.currentTimeMillis().toString(),
                            text = text,
                            chatId = chatId,
                            createdAt = Calendar.getInstance().time,
                            status = MessageItem.MessageStatus.SENDING
                    ),
                    imageUrl = imageAttachments.first().toString(),
                    user = UserEntity(user.accountId, user.profileId, user.first_name, user.last_name, user.avatar_url
                            ?: "", isOnline = user.isOnline),
                    uri = imageAttachments.first()
            )

        }

    }

}
