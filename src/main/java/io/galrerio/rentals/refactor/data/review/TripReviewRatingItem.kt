/*
 * Pairs a review id and a reply flag with a ReviewItemWithApartment for adapter use, and parcels
 * all three in a fixed order.
 */
package io.galrerio.rentals.refactor.data.review

import android.os.Parcel
import android.os.Parcelable

import io.galrerio.rentals.refactor.data.AdapterEntity

data class TripReviewRatingItem(
    val reviewId: String,
    val isEnableReply: Boolean,
    val tripWithReviewItem: ReviewItemWithApartment
) : AdapterEntity, Parcelable {
    /**
     * Joins the id, the flag as "true" or "false", and the item's toString text; "r1" with true
     * gives "r1true" followed by the item text.
     */
    override fun id(): String = reviewId + isEnableReply + tripWithReviewItem

    override fun content(): ReviewItemWithApartment = tripWithReviewItem

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reviewId)
        parcel.writeInt(if (isEnableReply) 1 else 0)
        // The nested item writes itself into the same parcel after the id and flag, so
        // createFromParcel must read it last.
        tripWithReviewItem.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TripReviewRatingItem> {
        /**
         * readString()!! throws if no string is found; the Int is decoded back as true whenever it
         * is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): TripReviewRatingItem = TripReviewRatingItem(
            parcel.readString()!!, parcel.readInt() != 0,
            ReviewItemWithApartment.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<TripReviewRatingItem?> = arrayOfNulls(size)
    }
}
