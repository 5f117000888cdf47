/*
 * Carries amenity subsections as a notes section keyed by its class name, so every instance has
 * the same id. It parcels as the subsection count followed by each subsection written in place.
 * The Creator rebuilds the list by reading that count and calling the subsection CREATOR once per
 * entry.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcel
import android.os.Parcelable
import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity

data class AmenityNotesItem(
    val items: List<AmenitiesSubSectionItem>
): AdapterEntity, Parcelable {
    override fun id(): Any = AmenityNotesItem::class.java.name

    override fun content(): List<AmenitiesSubSectionItem> = items

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.map { it.writeToParcel(parcel, flags) }
    }

    val sectionTitle: Int get() = R.string.detail_amenities_notes
    /**
     * Returns a new list copy, typed as adapter entities, for display.
     */
    val sectionItems: List<AdapterEntity> get() = items.toList()

    class Creator : Parcelable.Creator<AmenityNotesItem> {
        override fun createFromParcel(parcel: Parcel) = AmenityNotesItem(
            (0 until parcel.readInt()).map { AmenitiesSubSectionItem.CREATOR.createFromParcel(parcel) })
        override fun newArray(size: Int) = arrayOfNulls<AmenityNotesItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmenityNotesItem> = Creator()
    }
}
