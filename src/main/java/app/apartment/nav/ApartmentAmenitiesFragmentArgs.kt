/*
 * Rebuilds the navigation arguments for the amenities screen from a Bundle: a data class holds
 * four values, and a static fromBundle reads them key by key. Keys are checked in the order
 * amenities, apartment, topSearchHeaderItem, switchDetails, so the first missing required key is
 * the one reported. Amenities must be present and non-null. Apartment and topSearchHeaderItem must
 * be present but may hold null. SwitchDetails may be absent and then becomes null.
 */
package app.apartment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.SwitchDetailsItem
import java.io.Serializable
import navargs.NavArgsHelper

/**
 * Only amenities is non-nullable; a Bundle mapping "apartment" to null still passes the key check
 * and gives apartment = null.
 */
data class ApartmentAmenitiesFragmentArgs(val amenities: AmenitiesSectionItem,
                                          val apartment: ApartmentDetailsShortItem?,
                                          val topSearchHeaderItem: TopSearchHeaderItem?,
                                          val switchDetails: SwitchDetailsItem?) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApartmentAmenitiesFragmentArgs {
            val __amenities : AmenitiesSectionItem?
            if (NavArgsHelper.hasArgument(bundle, "bundle", ApartmentAmenitiesFragmentArgs::class.java, "amenities")) {
                // This type check depends only on the declared class, so it gives the same answer
                // on every call; a class that is neither Parcelable nor Serializable makes every
                // read fail.
                if (Parcelable::class.java.isAssignableFrom(AmenitiesSectionItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(AmenitiesSectionItem::class.java)) {
                    // The nullable cast lets a stored null reach the explicit null check that
                    // follows, while a stored value of another type throws ClassCastException
                    // here.
                    __amenities = bundle.get("amenities") as AmenitiesSectionItem?
                    if (__amenities == null) {
                        throw IllegalArgumentException("Argument \"amenities\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(AmenitiesSectionItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amenities\" is missing and does not have an android:defaultValue")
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
                throw IllegalArgumentException("Required argument \"apartment\" is missing and does not have an android:defaultValue")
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
                throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            }
            val __switchDetails : SwitchDetailsItem?
            if (bundle.containsKey("switchDetails")) {
                if (Parcelable::class.java.isAssignableFrom(SwitchDetailsItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SwitchDetailsItem::class.java)) {
                    __switchDetails = bundle.get("switchDetails") as SwitchDetailsItem?
                } else {
                    throw UnsupportedOperationException(SwitchDetailsItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __switchDetails = null
            }
            return ApartmentAmenitiesFragmentArgs(__amenities, __apartment, __topSearchHeaderItem,
                    __switchDetails)
        }
    }
}
