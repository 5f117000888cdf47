/*
 * Carries booking inputs across Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle fields in the same order: apartment, search header, flag, then the
 * optional switch details. An int presence marker comes before the switch details.
 */
package io.galrerio.rentals.refactor.data.booking

import android.os.Parcel
import android.os.Parcelable
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem

data class BookingParams(
    val apartment: ApartmentDetailsShortItem,
    val topSearchHeaderItem: TopSearchHeaderItem,
    val noRegistrationFlow: Boolean,
    val switchDetailsItem: SwitchDetailsItem?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        apartment.writeToParcel(out, flags)
        topSearchHeaderItem.writeToParcel(out, flags)
        // The flag is stored as 1 or 0. On reading, any nonzero int counts as true.
        out.writeInt(if (noRegistrationFlow) 1 else 0)

        // Presence marker for the optional switch details
        if (switchDetailsItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            switchDetailsItem.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<BookingParams> {
        override fun createFromParcel(parcel: Parcel): BookingParams {
            // Kotlin evaluates the arguments left to right, which matches the write order. The
            // second readInt takes the presence marker, and a 0 gives null without reading any
            // further.
            return BookingParams(
                ApartmentDetailsShortItem.CREATOR.createFromParcel(parcel),
                TopSearchHeaderItem.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SwitchDetailsItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BookingParams?> {
            return arrayOfNulls(size)
        }
    }

}
