/*
 * Rebuilds the apartment details screen's navigation arguments from a Bundle. fromBundle reads the
 * two optional values first and the required apartment header last, then builds a new
 * ApartmentDetailsFragmentArgs from all three. Each value is read only if its class is Parcelable
 * or Serializable; otherwise the call throws UnsupportedOperationException. A missing or null
 * apartment header throws IllegalArgumentException, while a missing optional value stays null.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import navargs.NavArgsHelper
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkApartment
import java.io.Serializable

/**
 * apartmentHeader is non-null and must come from the bundle; the other two default to null when
 * their keys are absent.
 */
data class ApartmentDetailsFragmentArgs(
    val apartmentHeader: ApartmentDetailsHeaderItem,
    val deepLinkApartment: DeepLinkApartment? = null,
    val topSearchHeaderItem: TopSearchHeaderItem? = null,
) : NavArgs {

    @Suppress(
        "CAST_NEVER_SUCCEEDS",
        "SENSELESS_COMPARISON",
        "DEPRECATED_JAVA_SERIALIZABLE_CONSTRUCTOR_CALL"
    )
    companion object Factory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApartmentDetailsFragmentArgs {
            // This is assigned once, in the branch that finds the key. Every other branch throws,
            // so the value is definitely set by the time of the return.
            val __apartmentHeader: ApartmentDetailsHeaderItem?
            var _deepLinkApartment: DeepLinkApartment? = null
            var _topSearchHeaderItem: TopSearchHeaderItem? = null
            // The presence of deepLinkApartment is decided by NavArgsHelper.hasArgument, while the
            // other two keys use Bundle.containsKey.
            if (NavArgsHelper.hasArgument(
                    bundle, "bundle",
                    ApartmentDetailsFragmentArgs::class.java, "deepLinkApartment"
                )
            ) {
                if (Parcelable::class.java.isAssignableFrom(DeepLinkApartment::class.java)
                    || Serializable::class.java.isAssignableFrom(DeepLinkApartment::class.java)
                ) {
                    // A null stored under the key stays null. A value of an unrelated type fails
                    // this cast with ClassCastException.
                    _deepLinkApartment = bundle.get("deepLinkApartment") as DeepLinkApartment?
                } else {
                    throw UnsupportedOperationException(
                        DeepLinkApartment::class.java.name
                                + " must implement Parcelable or Serializable or must"
                                + " be an Enum."
                    )
                }
            }
            // An absent key leaves topSearchHeaderItem at its null default instead of failing.
            if (bundle.containsKey("topSearchHeaderItem")) {
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)
                    || Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)
                ) {
                    _topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                } else {
                    throw UnsupportedOperationException(
                        TopSearchHeaderItem::class.java.name
                                + " must implement Parcelable or Serializable or must"
                                + " be an Enum."
                    )
                }
            }
            if (bundle.containsKey("apartmentHeader")) {
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)
                    || Serializable::class.java.isAssignableFrom(ApartmentDetailsHeaderItem::class.java)
                ) {
                    // The key can be present with a null value, so the result is checked after the
                    // cast.
                    __apartmentHeader =
                        bundle.get("apartmentHeader") as ApartmentDetailsHeaderItem?
                    if (__apartmentHeader == null) {
                        throw IllegalArgumentException("Argument \"apartmentHeader\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        ApartmentDetailsHeaderItem::class.java.name
                                + " must implement Parcelable or Serializable or must"
                                + " be an Enum."
                    )
                }
            } else {
                // This is reached when the key is absent. There is no default, so every caller
                // must put apartmentHeader into the bundle.
                throw IllegalArgumentException("Required argument \"apartmentHeader\" is missing and does not have an android:defaultValue")
            }
            return ApartmentDetailsFragmentArgs(__apartmentHeader, _deepLinkApartment, _topSearchHeaderItem)
        }
    }
}
