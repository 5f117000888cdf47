/*
 * Moves a trip id and a rating through a Parcel so they can pass between Android components.
 */
package io.galrerio.rentals.refactor.ui.util

import android.os.Parcel
import android.os.Parcelable

data class DeepLinkRating(
    val tripId: String,
    val rating: Int = 5
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tripId)
        out.writeInt(rating)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkRating> = RatingCreator()

        class RatingCreator: Parcelable.Creator<DeepLinkRating> {
            override fun createFromParcel(parcel: Parcel): DeepLinkRating {
                // The string is read before the int, matching writeToParcel; the rating comes back
                // as written, and the default of 5 is not reapplied.
                return DeepLinkRating(parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<DeepLinkRating?> = arrayOfNulls(size)
        }
    }
}
