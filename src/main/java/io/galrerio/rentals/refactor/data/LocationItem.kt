/*
 * A latitude/longitude pair that can be written to a Parcel and turned into an osmdroid GeoPoint
 * for map use.
 */
package io.galrerio.rentals.refactor.data

import android.os.Parcel
import android.os.Parcelable

import org.osmdroid.util.GeoPoint

data class LocationItem(val lat: Double, val lon: Double) : Parcelable {

    companion object {
        /**
         * Sentinel for no location. Data class equality makes any LocationItem(-1.0, -1.0) equal
         * to it.
         */
        val EMPTY_LOCATION = LocationItem(-1.0, -1.0)

        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationItem> {
            // Argument evaluation reads lat first and lon second, matching the write order in
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): LocationItem =
                LocationItem(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int): Array<LocationItem?> = arrayOfNulls(size)
        }
    }

    /**
     * Builds a new GeoPoint on every access.
     */
    val geoPoint: GeoPoint get() {
        return GeoPoint(lat, lon)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(lat)
        out.writeDouble(lon)
    }
}
