/*
 * Holds one acknowledgement row as four strings and uses its code as the adapter identity. It
 * writes and reads all four strings through a Parcel in the same fixed order, and the Creator
 * rebuilds the item from them.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class AcknowledgeItem(
    val code: String,
    val title: String,
    val subtitle: String,
    val icon: String
) : Parcelable, AdapterEntity {

    override fun id(): Any = code

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(icon)
    }

    /**
     * The icon is left out, so two items that differ only in icon give the same content string.
     */
    override fun content(): String = code + title + subtitle

    class Creator : Parcelable.Creator<AcknowledgeItem> {
        override fun createFromParcel(parcel: Parcel) = AcknowledgeItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<AcknowledgeItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AcknowledgeItem> = Creator()
    }
}
