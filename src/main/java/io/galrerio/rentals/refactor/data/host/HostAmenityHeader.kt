/*
 * Marks a stateless header row in an adapter list. Every instance reports 1 as both its id and its
 * content. Its parcel form is a single int.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity

class HostAmenityHeader : AdapterEntity, Parcelable {

    companion object CREATOR : Parcelable.Creator<HostAmenityHeader> {
        override fun createFromParcel(parcel: Parcel): HostAmenityHeader {
            // The int that writeToParcel wrote is read and discarded, which keeps the parcel's
            // read position correct.
            parcel.readInt()
            return HostAmenityHeader()

        }

        override fun newArray(size: Int): Array<HostAmenityHeader?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun id() = 1

    override fun content() = 1

}
