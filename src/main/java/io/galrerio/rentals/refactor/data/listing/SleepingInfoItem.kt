/*
 * Parcelable header and info pair used as one adapter item, with the pair as its content and the
 * header as its id.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class SleepingInfoItem(val header: String, val info: String): AdapterEntity, Parcelable {

    override fun content(): Any = listOf(header, info)


    /**
     * Writes the header first; createFromParcel reads the fields back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(info)
    }

    override fun describeContents(): Int = 0

    /**
     * Two items with the same header get the same id.
     */
    override fun id(): Any {
       return header
    }

    companion object CREATOR : Parcelable.Creator<SleepingInfoItem> {
        override fun createFromParcel(parcel: Parcel): SleepingInfoItem {
            return SleepingInfoItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SleepingInfoItem?> {
            return arrayOfNulls(size)
        }
    }
}
