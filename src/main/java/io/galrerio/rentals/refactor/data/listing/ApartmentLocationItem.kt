/*
 * Adapter row that pairs a host's full address data with a neighborhoods string and can be sent
 * through a Parcel. The address data is written first and read back by its own CREATOR, then the
 * neighborhoods string follows.
 */
package io.galrerio.rentals.refactor.data.listing

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.host.HostAddressFullData

data class ApartmentLocationItem(val addressFullData: HostAddressFullData, val neighborhoods: String) : AdapterEntity, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApartmentLocationItem> = object : Parcelable.Creator<ApartmentLocationItem> {
            override fun createFromParcel(parcel: Parcel): ApartmentLocationItem {
                return ApartmentLocationItem(HostAddressFullData.CREATOR.createFromParcel(parcel), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ApartmentLocationItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Declared outside the constructor, so it is left out of data-class equals and copy, and it is
     * not parceled. It is false again after the item is recreated from a Parcel.
     */
    var isExpandedText = false

    /**
     * The class name is the id, so every instance shares one id.
     */
    override fun id() = ApartmentLocationItem::class.java.name

    override fun content() = neighborhoods + addressFullData.location + addressFullData.place

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            addressFullData.writeToParcel(dest, flags)
            writeString(neighborhoods)
        }
    }
}
