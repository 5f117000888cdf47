/*
 * Holds a subject and a content string and parcels them as two strings, subject first. Creator
 * reads them back in that order.
 */
package io.galrerio.rentals.refactor.data.inbox.message

import android.os.Parcel
import android.os.Parcelable

data class MessageEvent(
    val subject: String,
    val content: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MessageEvent> {
        /**
         * Both reads use !!, so a parcel holding a null string for either field throws instead of
         * building an event.
         */
        override fun createFromParcel(parcel: Parcel): MessageEvent {
            return MessageEvent(
                subject = parcel.readString()!!,
                content = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MessageEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageEvent> = Creator()
    }
}
