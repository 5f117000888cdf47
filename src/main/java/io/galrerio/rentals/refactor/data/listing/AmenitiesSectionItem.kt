/*
 * Wraps a list of amenity subsections as one adapter entity whose id is the class name, so every
 * instance shares the same id. It parcels as a count followed by each subsection's own fields
 * written in place. The Creator reads that count back and calls the subsection CREATOR that many
 * times, so both sides must keep the same order.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity

data class AmenitiesSectionItem(
    val items: List<AmenitiesSubSectionItem>
): AdapterEntity, Parcelable {
    override fun id(): Any = AmenitiesSectionItem::class.java.name

    override fun content(): List<AmenitiesSubSectionItem> = items

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.map { it.writeToParcel(parcel, flags) }
    }
    /**
     * Counts amenities across all subsections; for example, subsections holding 3 and 2 items give
     * 5, and an empty list gives 0.
     */
    fun totalAmenities() = items.sumOf { it.items.size }

    val sectionTitle: Int get() = R.string.detail_amenities
    val sectionItems: List<AdapterEntity> get() = items.toList()

    class Creator : Parcelable.Creator<AmenitiesSectionItem> {
        override fun createFromParcel(parcel: Parcel) = AmenitiesSectionItem(
            (0 until parcel.readInt()).map { AmenitiesSubSectionItem.CREATOR.createFromParcel(parcel) })
        override fun newArray(size: Int) = arrayOfNulls<AmenitiesSectionItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmenitiesSectionItem> = Creator()
    }
}
