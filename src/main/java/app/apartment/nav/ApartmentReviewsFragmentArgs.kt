/*
 * Rebuilds the reviews screen arguments from a Bundle: a data class has defaults for all five
 * properties, and a static fromBundle reads each key in turn. No key is required. Each absent key
 * falls back to its constructor default, which is null for the four objects and false for
 * openReportReview, so an empty Bundle gives ApartmentReviewsFragmentArgs(null, null, null, null,
 * false). An object key still throws UnsupportedOperationException if its class is neither
 * Parcelable nor Serializable.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import io.galrerio.rentals.refactor.data.review.RatingApartmentEntity
import java.io.Serializable
import navargs.NavArgsHelper

data class ApartmentReviewsFragmentArgs(val rating: RatingApartmentEntity? = null,
                                        val apartment: ApartmentDetailsShortItem? = null,
                                        val topSearchHeaderItem: TopSearchHeaderItem? = null,
                                        val switchDetailsItem: SwitchDetailsItem? = null,
                                        val openReportReview: Boolean = false) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApartmentReviewsFragmentArgs {
            val __rating : RatingApartmentEntity?
            if (NavArgsHelper.hasArgument(bundle, "bundle", ApartmentReviewsFragmentArgs::class.java, "rating")) {
                if (Parcelable::class.java.isAssignableFrom(RatingApartmentEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(RatingApartmentEntity::class.java)) {
                    // A stored value of a different type throws ClassCastException at this
                    // nullable cast.
                    __rating = bundle.get("rating") as RatingApartmentEntity?
                } else {
                    throw UnsupportedOperationException(RatingApartmentEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __rating = null
            }
            val __apartment : ApartmentDetailsShortItem?
            if (bundle.containsKey("apartment")) {
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                    __apartment = bundle.get("apartment") as ApartmentDetailsShortItem?
                } else {
                    throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __apartment = null
            }
            val __topSearchHeaderItem : TopSearchHeaderItem?
            if (bundle.containsKey("topSearchHeaderItem")) {
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    __topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                } else {
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __topSearchHeaderItem = null
            }
            val __switchDetailsItem : SwitchDetailsItem?
            if (bundle.containsKey("switchDetailsItem")) {
                if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                    __switchDetailsItem = bundle.get("switchDetailsItem") as SwitchDetailsItem?
                } else {
                    throw UnsupportedOperationException(SwitchDetailsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __switchDetailsItem = null
            }
            return ApartmentReviewsFragmentArgs(__rating, __apartment, __topSearchHeaderItem,
                    __switchDetailsItem, if (bundle.containsKey("openReportReview")) bundle.getBoolean("openReportReview") else false)
        }
    }
}
