/*
 * One map price marker, written as latitude and longitude doubles and then the price string, and
 * read back in that same order.
 */
package io.galrerio.rentals.refactor.data.host.landing

import android.os.Parcel
import android.os.Parcelable

class LandingMapPrice(val lat: Double, val lon: Double, val price: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<LandingMapPrice> {
        /**
         * The string read is asserted non-null, so a null stored here throws.
         */
        override fun createFromParcel(parcel: Parcel) = LandingMapPrice(parcel.readDouble(), parcel.readDouble(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<LandingMapPrice?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeDouble(lat)
        writeDouble(lon)
        writeString(price)
    }
}
