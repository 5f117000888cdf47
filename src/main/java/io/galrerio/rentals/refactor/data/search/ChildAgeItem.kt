/*
 * Pairs a child's slot number with its age text for adapters and Parcels, keyed by number with age
 * as the content.
 */
package io.galrerio.rentals.refactor.data.search

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class ChildAgeItem(
    val number: Int,
    val age: String
) : AdapterEntity, Parcelable {
    override fun id(): Any = number
    override fun content(): Any = age

    /**
     * Writes number, then age; createFromParcel must read them in that order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(number)
        out.writeString(age)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChildAgeItem> = Creator()
    }

    class Creator : Parcelable.Creator<ChildAgeItem> {
        override fun createFromParcel(parcel: Parcel): ChildAgeItem {
            // The !! throws if the string slot held null; writeToParcel puts the non-null age
            // there.
            return ChildAgeItem(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChildAgeItem?> {
            return arrayOfNulls(size)
        }
    }
}
