/*
 * Carries bed, bedroom and bathroom counts as one adapter entry and parcels them as three ints in
 * that order.
 */
package io.galrerio.rentals.refactor.data.search

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class FilterRoomsBedsItem(val beds : Int,
                               val bedrooms : Int,
                               val bathrooms : Int
) : AdapterEntity, Parcelable {

    /**
     * Reads beds, bedrooms and bathrooms in the order writeToParcel writes them; reordering either
     * side swaps the values.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt())

    /**
     * Concatenates the counts without separators, e.g. 1, 2 and 3 give "123".
     */
    override fun content(): Any {
        return "$beds$bedrooms$bathrooms"
    }

    override fun id(): Any {
        return FilterRoomsBedsItem::class.java
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(beds)
        out.writeInt(bedrooms)
        out.writeInt(bathrooms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterRoomsBedsItem> {
        override fun createFromParcel(parcel: Parcel): FilterRoomsBedsItem {
            return FilterRoomsBedsItem(parcel)
        }

        override fun newArray(size: Int): Array<FilterRoomsBedsItem?> {
            return arrayOfNulls(size)
        }
    }

}
