/*
 * Pairs an integer id with an AllotmentBedroomsItem and makes the pair Parcelable by hand. The id
 * is written first and the item's own parcel data right after it, and the creator reads them back
 * in that same order, so both sides must change together.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcel
import android.os.Parcelable

data class AllotmentBedroomsSelectedItem(val id: Int, val allotmentBedroomsItem: AllotmentBedroomsItem) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllotmentBedroomsSelectedItem> = object : Parcelable.Creator<AllotmentBedroomsSelectedItem> {
            override fun createFromParcel(parcel: Parcel) =
                AllotmentBedroomsSelectedItem(parcel.readInt(), kotlinx.parcelize.parcelableCreator<AllotmentBedroomsItem>().createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<AllotmentBedroomsSelectedItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        allotmentBedroomsItem.writeToParcel(out, flags)
    }
}
