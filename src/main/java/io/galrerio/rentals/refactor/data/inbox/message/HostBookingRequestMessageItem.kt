/*
 * Models a booking request shown to a host by wrapping a MessageItem with a reservation status, an
 * offer id, a MessageEvent and an optional guest, and adds a countdown and an accept-button state
 * on top. Most MessageEntity accessors delegate to message, while getText reads the event subject
 * and getUserEntity returns guest. getTimer decides showActionBtn, and getRequestText passes the
 * event content, the TIMER_TEXT marker and a caller-supplied time string to StringUtils.replace.
 * writeToParcel and Creator must keep the same field order.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.calendar.state.ButtonState
import app.calendar.util.nextDay
import io.galrerio.rentals.refactor.utils.nextDay
import strings.StringUtils
import io.galrerio.rentals.refactor.data.PayloadAdapterEntity
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatOfferTimerListener
import io.galrerio.rentals.refactor.data.review.UserEntity
import java.util.Calendar
import java.util.Date

data class HostBookingRequestMessageItem(
    val message: MessageItem,
    val statusReservation: String,
    val offerId: String,
    val event: MessageEvent,
    val guest: UserEntity?
) : MessageEntity, Parcelable, PayloadAdapterEntity, ChatOfferTimerListener {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel, and resets
     * to ENABLED after unparcelling. ENABLED is the state HostBookingRequestBinder lets both
     * answer buttons take clicks in.
     */
    var btnAcceptState: ButtonState = ButtonState.ENABLED

    override fun id(): Any = message.id

    override fun content(): Any {
        // The button state is part of this joined value, so changing btnAcceptState alone gives a
        // different content even though equals ignores it.
        return statusReservation + offerId + message.content() + btnAcceptState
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
        return event.subject
    }

    override fun getUserEntity(): UserEntity? {
        return guest
    }

    override fun getPayloadBundle(): Bundle?
        {
            // Always returns a new bundle with ACCEPT_CHANGED set to true, whatever btnAcceptState
            // holds.
            val diffBundle = Bundle()
            diffBundle.putBoolean(ACCEPT_CHANGED, true)
            return diffBundle
        }

    /**
     * Both checks must pass, and the status must equal "pending" exactly, case included. A timer
     * of 0 or less hides the button.
     */
    override fun showActionBtn(): Boolean = getTimer() > 0 && statusReservation == "pending"

    fun getRequestText(time: String): String =
        StringUtils.replace(event.content, TIMER_TEXT, time)

    override fun getPayloadData() = btnAcceptState

    // Milliseconds left before the request expires
    override fun getTimer(): Long {
        // Throws a NullPointerException when message.createdAt is null. The result goes negative
        // once the nextDay instant has passed: a deadline 1,000 ms ago gives -1,000.
        return nextDay(message.createdAt!!).time - Calendar.getInstance().time.time
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        message.writeToParcel(parcel, flags)
        parcel.writeString(statusReservation)
        parcel.writeString(offerId)
        event.writeToParcel(parcel, flags)
        // The 0 or 1 marker tells createFromParcel whether a UserEntity follows.
        if (guest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guest.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<HostBookingRequestMessageItem> {
        override fun createFromParcel(parcel: Parcel): HostBookingRequestMessageItem {
            return HostBookingRequestMessageItem(
                message = MessageItem.CREATOR.createFromParcel(parcel),
                statusReservation = parcel.readString()!!,
                offerId = parcel.readString()!!,
                event = MessageEvent.CREATOR.createFromParcel(parcel),
                guest = if (parcel.readInt() == 0) {
                    null
                } else {
                    UserEntity.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<HostBookingRequestMessageItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val STOP_TIMER_VALUE = "00:00:00"
        const val TIMER_TEXT = "#timer"

        const val ACCEPT_CHANGED = "accept_btn_changed"

        @JvmField
        val CREATOR: Parcelable.Creator<HostBookingRequestMessageItem> = Creator()
    }
}
