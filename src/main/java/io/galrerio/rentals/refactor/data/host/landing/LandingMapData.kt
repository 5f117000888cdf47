/*
 * Holds a map centre, price markers, an optional bounding box and a full-screen flag, as both an
 * adapter entry and a Parcelable. writeToParcel writes the fields in declared order, with the
 * price list stored as a count and then each price. The CREATOR reads them back in exactly that
 * order.
 */
package io.galrerio.rentals.refactor.data.host.landing

import android.os.Parcel
import android.os.Parcelable

import org.osmdroid.util.BoundingBox

import io.galrerio.rentals.refactor.data.AdapterEntity

import java.util.ArrayList

data class LandingMapData(
        val lat: Double,
        val lon: Double,
        val prices: ArrayList<LandingMapPrice> = arrayListOf(),
        val bBox: BoundingBox? = null,
        val fullScreenMode: Boolean = false
) : AdapterEntity, Parcelable {
    companion object CREATOR : Parcelable.Creator<LandingMapData> {
        override fun createFromParcel(parcel: Parcel): LandingMapData = with(parcel) {
            return@with LandingMapData(
                    readDouble(),
                    readDouble(),
                    // Price count followed by that many prices
                    readInt().let { size ->
                        ArrayList<LandingMapPrice>(size).apply {
                            // Each price reads its own two doubles and a string from the same
                            // parcel, one after another.
                            repeat(size) { add(LandingMapPrice.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    readParcelable<BoundingBox>(LandingMapData::class.java.classLoader),
                    readInt() != 0
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LandingMapData?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeDouble(lat)
        writeDouble(lon)
        // The count must come before the prices so the reader knows how many to read: for example,
        // 3, then three lat/lon/price records.
        writeInt(prices.size)
        prices.forEach { it.writeToParcel(this, flags) }
        writeParcelable(bBox, flags)
        writeInt(if (fullScreenMode) 1 else 0)
    }

    /**
     * Constant 1 whatever the coordinates or prices hold.
     */
    override fun id(): Any = 1

    override fun content(): Any = 1
}
