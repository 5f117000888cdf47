/*
 * Holds the arguments for the contact-host screen and rebuilds them from a navigation Bundle.
 * fromBundle reads the keys host, apartment and topSearchHeaderItem in that order. For each key it
 * checks that the key is present and that the target type is Parcelable or Serializable before it
 * casts the stored value. All three keys are required, and only host must also be non-null.
 */
package app.apartment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem

/**
 * apartment and topSearchHeaderItem may hold null, but their keys must still be present in the
 * bundle.
 */
data class ContactHostFragmentArgs(
    val host: ApartmentHostGuestItem,
    val apartment: ApartmentDetailsShortItem?,
    val topSearchHeaderItem: TopSearchHeaderItem?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactHostFragmentArgs {
            // Set before any get so Parcelable values of these app classes can be unmarshalled
            // with this class's loader.
            bundle.setClassLoader(ContactHostFragmentArgs::class.java.classLoader)
            val host: ApartmentHostGuestItem?
            if (bundle.containsKey("host")) {
                // Only the declared type is checked, not the stored value; a value of another type
                // fails at the cast with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ApartmentHostGuestItem::class.java) || java.io.Serializable::class.java.isAssignableFrom(ApartmentHostGuestItem::class.java)) {
                    host = bundle.get("host") as ApartmentHostGuestItem?
                } else {
                    throw UnsupportedOperationException(ApartmentHostGuestItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected here, unlike the two later arguments.
                if (host == null) {
                    throw IllegalArgumentException("Argument \"host\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"host\" is missing and does not have an android:defaultValue")
            }
            val apartment: ApartmentDetailsShortItem?
            if (bundle.containsKey("apartment")) {
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) || java.io.Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                    apartment = bundle.get("apartment") as ApartmentDetailsShortItem?
                } else {
                    throw UnsupportedOperationException(ApartmentDetailsShortItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"apartment\" is missing and does not have an android:defaultValue")
            }
            val topSearchHeaderItem: TopSearchHeaderItem?
            if (bundle.containsKey("topSearchHeaderItem")) {
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) || java.io.Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    topSearchHeaderItem = bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                } else {
                    throw UnsupportedOperationException(TopSearchHeaderItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle with host set, apartment mapped to null and no topSearchHeaderItem
            // key throws IllegalArgumentException at the third check instead of returning a result
            // with a null header.
            return ContactHostFragmentArgs(host, apartment, topSearchHeaderItem)
        }
    }
}
