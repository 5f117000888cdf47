/*
 * Groups titled amenities with an icon into one subsection. It serves both as an adapter entity
 * keyed by its title and as a SubSectionItem exposing the same title and items. Parceling writes
 * the title, the icon, the item count, each item with its class, and then the flag as 1 or 0. The
 * Creator must read these back in exactly that order.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import app.ui.apartment.SubSectionItem

data class AmenitiesSubSectionItem(
    val title: String,
    val icon: Int,
    val items: List<AmenityItem>,
    val canReduce: Boolean = false
): SubSectionItem, AdapterEntity, Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(icon)
        parcel.writeInt(items.size)
        items.map { parcel.writeParcelable(it as Parcelable, flags) }
        parcel.writeInt(if(canReduce) 1 else 0)
    }

    override fun id(): Any = title

    override val subSectionTitle get() = title
    override val subSectionItems get() = items as List<AdapterEntity>

    override fun content(): List<AmenityItem> = items

    class Creator : Parcelable.Creator<AmenitiesSubSectionItem> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = AmenitiesSubSectionItem(
            parcel.readString()!!,
            parcel.readInt(),
            (0 until parcel.readInt()).map {
                // Each item is restored through its own Parcelable class, found with this class's
                // class loader, so any AmenityItem implementation can sit in the list.
                parcel.readParcelable<AmenityItem>(AmenitiesSubSectionItem::class.java.classLoader)
            } as List<AmenityItem>,
            parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<AmenitiesSubSectionItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmenitiesSubSectionItem> = Creator()
    }
}
