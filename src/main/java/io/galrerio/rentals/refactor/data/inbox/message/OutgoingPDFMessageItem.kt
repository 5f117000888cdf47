/*
 * Pairs a message with a file URL, its sender, a file name and an optional local Uri, answering
 * the MessageEntity calls from the wrapped MessageItem. The parcel form writes the MessageItem
 * fields, then url, user, fileName and uri, and the reading constructor consumes them in that
 * order. The companion builds a temporary SENDING item for a local PDF with an empty url.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.Calendar
import java.util.Date

data class OutgoingPDFMessageItem(
        val message: MessageItem,
        val url: String,
        val user: UserEntity,
        val fileName: String,
        val uri: Uri? = null
) : MessageEntity, Parcelable {

    override fun getUserEntity() = user

    override fun id() = message.id

    override fun content(): Any = message.content()

    override fun getMessageDate(): Date? = message.createdAt

    override fun getStatus(): MessageItem.MessageStatus = message.status

    override fun getText(): String = message.text

    override fun getChatId(): String = this.message.chatId

    /**
     * Field order here must mirror writeToParcel: fileName sits between the user and the Uri, so
     * moving either side breaks every later read.
     */
    constructor(parcel: Parcel) : this(
            MessageItem.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            UserEntity.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readParcelable(OutgoingPDFMessageItem::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        message.writeToParcel(parcel, flags)
        parcel.writeString(url)
        user.writeToParcel(parcel, flags)
        parcel.writeString(fileName)
        parcel.writeParcelable(uri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutgoingPDFMessageItem> {

        override fun createFromParcel(parcel: Parcel): OutgoingPDFMessageItem {
            return OutgoingPDFMessageItem(parcel)
        }

        override fun newArray(size: Int): Array<OutgoingPDFMessageItem?> {
            return arrayOfNulls(size)
        }

        /**
         * Sets url to an empty string and keeps the file in uri; the id is the current epoch
         * milliseconds as a string, the status is SENDING, and a null avatar becomes an empty
         * string.
         */
        fun createTempOutgoingPDFMessage(text: String, chatId: String, user: ProfileAccountData.Profile, uri: Uri, fileName: String): OutgoingPDFMessageItem {
            return OutgoingPDFMessageItem(
                    message = MessageItem(
                            id = System.currentTimeMillis().toString(),
                            text = text,
                            chatId = chatId,
                            createdAt = Calendar.getInstance().time,
                            status = MessageItem.MessageStatus.SENDING
                    ),
                    url = "",
                    user = UserEntity(user.accountId, user.profileId, user.first_name, user.last_name, user.avatar_url
                            ?: "", isOnline = user.isOnline),

                    uri = uri,
                    fileName = fileName

            )

        }

    }

}
