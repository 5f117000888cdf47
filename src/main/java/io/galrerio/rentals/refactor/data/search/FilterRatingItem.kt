/*
 * Wraps a single mutable rating as an adapter entry that is parcelled as one int.
 */
package io.galrerio.rentals.refactor.data.search

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

data class FilterRatingItem(
    var rating: Int
) : AdapterEntity, Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is the class object itself, so every rating item shares one id and only content, the
     * rating, differs.
     */
    override fun id(): Any = FilterRatingItem::class.java

    override fun content(): Any  = rating

    companion object CREATOR : Parcelable.Creator<FilterRatingItem> {
        override fun createFromParcel(parcel: Parcel): FilterRatingItem {
            return FilterRatingItem(parcel)
        }

        override fun newArray(size: Int): Array<FilterRatingItem?> {
            return arrayOfNulls(size)
        }
    }

}
