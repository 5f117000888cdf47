/*
 * Holds one suggested address row for an adapter list, and it can also be sent through a parcel.
 * The parcel layout is location, place name, description, a country flag and country, then city
 * and state.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.profile.CountryItem

data class HostAddressSuggestedData(
    val location: LocationItem,
    val place_name: String,
    val description: String,
    val country: CountryItem?,
    val city: String?,
    val state: String?
) : AdapterEntity, Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HostAddressSuggestedData> {
            // Reads in the same order writeToParcel writes. The place name and description are
            // non-null properties, so parcels written by this class never make the !! fail.
            override fun createFromParcel(parcel: Parcel) = HostAddressSuggestedData(
                LocationItem.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else CountryItem.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<HostAddressSuggestedData>(size)
        }
    }

    /**
     * The place name serves as the row id. The content adds the location's string form, so a row
     * with the same name but a moved location still counts as changed.
     */
    override fun id() = place_name

    override fun content() = place_name + location

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        location.writeToParcel(parcel, flags)
        parcel.writeString(place_name)
        parcel.writeString(description)
        // The 0/1 flag tells the creator whether a CountryItem follows.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        parcel.writeString(city)
        parcel.writeString(state)
    }
}
