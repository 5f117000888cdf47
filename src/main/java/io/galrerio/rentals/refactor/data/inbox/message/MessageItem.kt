/*
 * Holds one chat message and its delivery status, and round-trips it through an Android Parcel in
 * a fixed field order; the status and creation time also feed display helpers.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.ContextCompat
import app.calendar.util.formatDate
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.inbox.TextMessageView
import java.util.Date

data class MessageItem(
        val id: String,
        val text: String,
        val chatId: String,
        val createdAt: Date?,
        val status: MessageStatus = MessageStatus.SENT,
        val tagEvent: String = ""
) : Parcelable {

    /**
     * Returns an icon only for outgoing messages whose status is SENT or SEEN; incoming messages
     * and the NO_STATUS, SENDING and ERROR_STATUS states fall through to null, so an OUTGOING
     * SENDING message gets no icon.
     */
    fun getStatusDrawable(context: Context, messageType: TextMessageView.MessageType): Drawable? {
        return when {
            messageType == TextMessageView.MessageType.OUTGOING && status == MessageStatus.SENT -> {
                ContextCompat.getDrawable(context, R.drawable.ic_status_sent)
            }
            messageType == TextMessageView.MessageType.OUTGOING && status == MessageStatus.SEEN -> {
                ContextCompat.getDrawable(context, R.drawable.ic_status_seen)
            }
            else -> {
                null
            }
        }
    }

    /**
     * The pattern gives a 12-hour clock with an AM/PM marker.
     */
    fun getTime() = formatDate(createdAt, "hh:mm a")


    enum class MessageStatus {
        NO_STATUS, SENDING, ERROR_STATUS, SENT, SEEN
    }

    /**
     * Concatenates text with the status name, e.g. text "Hi" with SENT gives "HiSENT", so the
     * result changes when either field changes.
     */
    fun content(): String {
        return "$text$status"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; the status comes back by name,
     * so valueOf needs a matching constant.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            MessageStatus.valueOf(parcel.readString()!!),
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeString(chatId)
        parcel.writeSerializable(createdAt)
        parcel.writeString(status.name)
        parcel.writeString(tagEvent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageItem> {
        override fun createFromParcel(parcel: Parcel): MessageItem {
            return MessageItem(parcel)
        }

        override fun newArray(size: Int): Array<MessageItem?> {
            return arrayOfNulls(size)
        }
    }

}
