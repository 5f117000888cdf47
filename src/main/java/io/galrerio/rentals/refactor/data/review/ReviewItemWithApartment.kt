/*
 * Wraps a `ReviewItem` with a reply-enabled flag and an optional apartment header. Identity and
 * the name and logo accessors come from the review's reviewer, with an empty string when there is
 * no reviewer. The user description combines a formatted month and year with the apartment name
 * and, when present, its city. Parcelling writes the review's own fields first, then the flag,
 * then a presence marker and the apartment.
 */
package io.galrerio.rentals.refactor.data.review

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import app.media2.capitalizeFirst

import io.galrerio.rentals.refactor.utils.formatDate

import com.karta.R

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

import java.util.Date

import uicallbacks.ContentIdentifiable

data class ReviewItemWithApartment(
    val reviewItem: ReviewItem,
    val isEnableReply: Boolean = false,
    val apartmentData: ApartmentDetailsHeaderItem? = null
) : AdapterEntity, ContentIdentifiable, Parcelable {
    /**
     * `ReviewItem(parcel)` consumes exactly the review's fields, so the stream is positioned at
     * the flag that `writeToParcel` wrote next.
     */
    constructor(parcel: Parcel) : this(
        ReviewItem(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ApartmentDetailsHeaderItem.CREATOR.createFromParcel(parcel)
    )

    /**
     * The leading "" forces string concatenation, because `reviewItem.content()` is typed `Any`.
     */
    override fun content(): Any = "" + reviewItem.content() + isEnableReply + apartmentData

    override fun id(): Any = reviewItem.id

    override fun getFirstName(ctx: Context): String = reviewItem.reviewer?.getFirstName(ctx) ?: ""
    override fun getLastName(ctx: Context): String = reviewItem.reviewer?.getLastName(ctx) ?: ""
    override fun getUserName(ctx: Context): String = reviewItem.reviewer?.getUserName(ctx) ?: ""
    override fun getUserLogo(): String = reviewItem.reviewer?.getUserLogo() ?: ""
    /**
     * The date is formatted as a standalone month name and year, with its first letter
     * capitalized. With no apartment, only that text is returned.
     */
    override fun getUserDescription(date: Date?, ctx: Context): String {
        val time = date.formatDate("LLLL, yyyy").capitalizeFirst()
        val apartment = apartmentData ?: return time
        val name = apartment.name
        val city = apartment.place?.city
        // A null or empty city selects the two-argument string (name, time); otherwise the
        // three-argument string gets name, city and time.
        return if (city.isNullOrEmpty()) {
            ctx.getString(
                R.string.profile_public_review_guest_description2,
                name, time
            )
        } else {
            ctx.getString(
                R.string.profile_public_review_guest_description,
                name, city, time
            )
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must come first, because the `Parcel` constructor begins by rebuilding the review.
        reviewItem.writeToParcel(parcel, flags)
        parcel.writeInt(if (isEnableReply) 1 else 0)
        // Marker 0 means no apartment follows; marker 1 means the header's own parcel data
        // follows.
        if (apartmentData == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            apartmentData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReviewItemWithApartment> {
        override fun createFromParcel(parcel: Parcel): ReviewItemWithApartment {
            return ReviewItemWithApartment(parcel)
        }

        override fun newArray(size: Int): Array<ReviewItemWithApartment?> {
            return arrayOfNulls(size)
        }
    }
}
