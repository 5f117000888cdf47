/*
 * Holds a map region (centre location, zoom, short and full name, optional bounding box, country
 * code) and makes it Parcelable. writeToParcel writes the fields in a fixed order and Creator
 * reads them back in exactly that order, so the two must change together.
 */
package io.galrerio.rentals.refactor.data

import android.os.Parcel
import android.os.Parcelable
import org.osmdroid.util.BoundingBox

data class RegionItem (
    val location: LocationItem,
    val zoom: Int,
    val name: String,
    val fullName: String,
    val bBox: BoundingBox?,
    val countryCode: String
): Parcelable{

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RegionItem> = Creator()

        /**
         * A placeholder region with zoom 0, empty names, no bounding box and LocationItem's empty
         * location.
         */
        val EMPTY_REGION = RegionItem(LocationItem.EMPTY_LOCATION, 0, "", "", null, "")
    }

    class Creator : Parcelable.Creator<RegionItem> {

        override fun createFromParcel(parcel: Parcel): RegionItem = with(parcel) {
            // Each read must match the write order in writeToParcel; the location is read first by
            // LocationItem's own creator.
            RegionItem(
                LocationItem.CREATOR.createFromParcel(this),
                readInt(),
                readString()!!,
                readString()!!,
                readParcelable(RegionItem::class.java.classLoader),
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegionItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        location.writeToParcel(out, flags)
        writeInt(zoom)
        writeString(name)
        writeString(fullName)
        // A null bBox is written too, and readParcelable with this class loader returns it as
        // null.
        writeParcelable(bBox, flags)
        writeString(countryCode)
    }

}
