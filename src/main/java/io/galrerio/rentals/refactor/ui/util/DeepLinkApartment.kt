/*
 * Carries a listing id, optional stay dates, guest counts, child ages and several string tags
 * between Android components by flattening them into a Parcel. writeToParcel and
 * ApartmentCreator.createFromParcel must handle the fields in the same order and with the same
 * types, so adding or reordering a field means changing both.
 */
package io.galrerio.rentals.refactor.ui.util

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DeepLinkApartment(
    val listingId: String,
    val arrival: Date? = null,
    val departure: Date? = null,
    val adults: Int = 2,
    val children: Int = 0,
    val ages: List<Int> = listOf(),
    val sx: String = "",
    val vid: String = "",
    val promoCode: String = "",
    val isBooking: Boolean = false,
    val partnerId: String = "",
    val wegoClickId: String = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(listingId)
        // Dates are written as Serializable so a null date round-trips: readSerializable returns
        // null and the cast to Date? keeps it null.
        out.writeSerializable(arrival)
        out.writeSerializable(departure)
        out.writeInt(adults)
        out.writeInt(children)
        // Ages are written as a count followed by each value
        out.writeInt(ages.size)
        for (age in ages) {
            out.writeInt(age)
        }
        out.writeString(sx)
        out.writeString(vid)
        out.writeString(promoCode)
        // The Boolean is stored as an int; the reader treats any nonzero value as true.
        out.writeInt(if (isBooking) 1 else 0)
        out.writeString(partnerId)
        out.writeString(wegoClickId)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkApartment> = ApartmentCreator()

        class ApartmentCreator : Parcelable.Creator<DeepLinkApartment> {
            override fun createFromParcel(parcel: Parcel): DeepLinkApartment {
                // The string properties are non-null, so the writer never writes null and the !!
                // assertions hold for parcels it produced.
                val listingId = parcel.readString()!!
                val arrival: Date? = parcel.readSerializable() as Date?
                val departure: Date? = parcel.readSerializable() as Date?
                val adults = parcel.readInt()
                val children = parcel.readInt()
                // The count comes first so the list can be sized and the loop knows when to stop;
                // for example ages [4, 7] is written as 2, 4, 7 and read back in two iterations.
                val agesCount = parcel.readInt()
                val ages = ArrayList<Int>(agesCount)
                for (i in 0 until agesCount) {
                    ages.add(parcel.readInt())
                }
                val sx = parcel.readString()!!
                val vid = parcel.readString()!!
                val promoCode = parcel.readString()!!
                val isBooking = parcel.readInt() != 0
                val partnerId = parcel.readString()!!
                val wegoClickId = parcel.readString()!!
                return DeepLinkApartment(
                    listingId,
                    arrival,
                    departure,
                    adults,
                    children,
                    ages,
                    sx,
                    vid,
                    promoCode,
                    isBooking,
                    partnerId,
                    wegoClickId
                )
            }

            override fun newArray(size: Int): Array<DeepLinkApartment?> = arrayOfNulls(size)
        }
    }
}
