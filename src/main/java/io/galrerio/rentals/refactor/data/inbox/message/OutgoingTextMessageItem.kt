/*
 * Wraps a MessageItem together with the sending user's UserEntity so an outgoing text message can
 * be used as a MessageEntity, forwarding id, text, date, status and chat id to the inner message.
 * Parcelling writes the message and then the user, and CREATOR reads them back in that same order.
 * createTempOutgoingTextMessage builds a local placeholder in SENDING status from the current
 * profile.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.Calendar

data class OutgoingTextMessageItem(
    val message: MessageItem,
    val user: UserEntity
) : MessageEntity, Parcelable {

    override fun id() = message.id

    override fun content() = message.content()

    override fun getText() = message.text

    override fun getMessageDate() = message.createdAt

    override fun getStatus() = message.status

    override fun getChatId() = message.chatId

    override fun getUserEntity() = user

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel; if either side is
     * swapped, the user's bytes would be read as a message.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        message.writeToParcel(dest, flags)
        user.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OutgoingTextMessageItem> {
            override fun createFromParcel(src: Parcel) = OutgoingTextMessageItem(
                message = MessageItem.CREATOR.createFromParcel(src),
                user = UserEntity.CREATOR.createFromParcel(src)
            )

            override fun newArray(size: Int) = arrayOfNulls<OutgoingTextMessageItem>(size)
        }

        /**
         * The id is the current epoch time in milliseconds as a decimal string, and createdAt is
         * taken from a separate clock read.
         */
        fun createTempOutgoingTextMessage(text: String,
                                          chatId: String,
                                          user: ProfileAccountData.Profile): OutgoingTextMessageItem {
            // A null avatar_url becomes an empty logo string, so the UserEntity never receives
            // null for logo.
            return OutgoingTextMessageItem(
                message = MessageItem(
                    id = System.currentTimeMillis().toString(),
                    text = text,
                    chatId = chatId,
                    createdAt = Calendar.getInstance().time,
                    status = MessageItem.MessageStatus.SENDING
                ),
                user = UserEntity(
                    accountId = user.accountId,
                    profileId = user.profileId,
                    firstName = user.first_name,
                    lastName = user.last_name,
                    logo = user.avatar_url ?: "",
                    isOnline = user.isOnline
                )
            )
        }

    }

}
