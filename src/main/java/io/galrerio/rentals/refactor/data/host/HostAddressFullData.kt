/*
 * Holds a full host address as a location plus optional text fields, and carries it through
 * Android parcels. The creator reads the fields back in the same order that writeToParcel writes
 * them. Before the country an int flag is written, and it tells the reader whether a country
 * record follows. The place property builds a short label from the city, state and country.
 */
package io.galrerio.rentals.refactor.data.host

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.LocationItem
import io.galrerio.rentals.refactor.data.profile.CountryItem

data class HostAddressFullData(
    val location: LocationItem,
    val city: String? = null,
    val country: CountryItem? = null,
    val postcode: String? = null,
    val state: String? = null,
    val street: String? = null,
    val street2: String? = null
) : Parcelable {

    /**
     * Null and blank parts are dropped, and the rest are joined with ", ". For example, city
     * "Lyon", no state and country id "FR" give "Lyon, FR".
     */
    val place get() =
        listOf(city, state, country?.id).filter { !it.isNullOrBlank() }.joinToString()

    fun isValid() = true

    /**
     * Location is not checked. City counts as empty when it is null or "", but every other field
     * must be null, so a "" postcode makes this false.
     */
    fun isEmptyWithoutLocation() = city.isNullOrEmpty() && country == null
            && postcode == null && state == null && street == null
            && street2 == null

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HostAddressFullData> {
            // The read order must match writeToParcel exactly. A flag of 0 means no country record
            // follows.
            override fun createFromParcel(parcel: Parcel) = HostAddressFullData(
                LocationItem.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CountryItem.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<HostAddressFullData>(size)
        }

        /**
         * All optional fields are null, so isEmptyWithoutLocation() returns true for this value.
         */
        val EMPTY_ADDRESS = HostAddressFullData(location = LocationItem.EMPTY_LOCATION)

    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        location.writeToParcel(parcel, flags)
        parcel.writeString(city)
        // Writing 0 or 1 lets createFromParcel know whether to read a CountryItem next.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country.writeToParcel(parcel, flags)
        }
        parcel.writeString(postcode)
        parcel.writeString(state)
        parcel.writeString(street)
        parcel.writeString(street2)
    }
}
