/*
 * Carries two listing ids, three dates, guest counts, child ages, vid1, vid2, a promo code and a
 * booking flag, and packs them into an Android Parcel so they can pass between components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, because a
 * Parcel stores values without names.
 */
package io.galrerio.rentals.refactor.ui.util

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DeepLinkSwitch(
    val firstListingId: String,
    val lastListingId: String,
    val arrival: Date,
    val switch: Date,
    val departure: Date,
    val adults: Int = 2,
    val children: Int = 0,
    val ages: List<Int> = emptyList(),
    val vid1: String = "",
    val vid2:String = "",
    val promoCode:String = "",
    val isBooking: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstListingId)
        parcel.writeString(lastListingId)
        parcel.writeSerializable(arrival)
        parcel.writeSerializable(switch)
        parcel.writeSerializable(departure)
        parcel.writeInt(adults)
        parcel.writeInt(children)
        // The list goes in as its size and then each value. For example, ages [4, 9] writes 2, 4,
        // 9, and createFromParcel reads the size first to know how many ints follow.
        parcel.writeInt(ages.size)
        ages.forEach{
            parcel.writeInt(it)
        }
        parcel.writeString(vid1)
        parcel.writeString((vid2))
        parcel.writeString(promoCode)
        // The flag is written as 1 or 0, and any non-zero value is read back as true.
        parcel.writeInt(if(isBooking) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeepLinkSwitch> {
        override fun createFromParcel(parcel: Parcel): DeepLinkSwitch {
            val firstListingId = parcel.readString()
            val secondListingId = parcel.readString()
            // Dates come back through readSerializable and are cast to Date, matching the
            // writeSerializable calls in writeToParcel.
            val arrival = parcel.readSerializable() as Date
            val switchDate = parcel.readSerializable() as Date
            val departure = parcel.readSerializable() as Date
            val adults = parcel.readInt()
            val children = parcel.readInt()
            val agesSize = parcel.readInt()
            val ages = mutableListOf<Int>()
            repeat(agesSize){
                ages.add(parcel.readInt())
            }
            // Each string was written from a non-null property, so these !! assertions hold for
            // parcels produced by writeToParcel.
            val vid1 = parcel.readString()!!
            val vid2 = parcel.readString()!!
            val promoCode = parcel.readString()!!
            val isBooking = parcel.readInt() != 0
            return DeepLinkSwitch(
                firstListingId = firstListingId!!,
                lastListingId = secondListingId!!,
                arrival = arrival,
                switch = switchDate,
                departure = departure,
                adults = adults,
                children = children,
                ages = ages,
                vid1 = vid1,
                vid2 = vid2,
                promoCode = promoCode,
                isBooking = isBooking
            )
        }

        override fun newArray(size: Int): Array<DeepLinkSwitch?> {
            return arrayOfNulls(size)
        }
    }
}
