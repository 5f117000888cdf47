/*
 * Holds a city's id and name as a list entry that shows the name and is keyed by the id. Both
 * strings go into a Parcel in the same order that CREATOR reads them back.
 */
package io.galrerio.rentals.refactor.data.profile.payment

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

data class CityItem(
        val id: String,
        val name: String
) : AdapterEntity,
        Parcelable {

    override fun content(): String {
        return name
    }

    override fun id(): String = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CityItem> {
        override fun createFromParcel(parcel: Parcel): CityItem {
            // The reads must follow writeToParcel's order, id then name; the !! throws if either
            // string comes back null.
            return CityItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CityItem?> {
            return arrayOfNulls(size)
        }
    }
}
