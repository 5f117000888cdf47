/*
 * Holds the arguments a booking-success destination receives and rebuilds them from a Bundle.
 * fromBundle reads the keys apartment, topSearchHeaderItem and book_mode in that order. It throws
 * IllegalArgumentException for a missing key or a null object value, and
 * UnsupportedOperationException when an object type is neither Parcelable nor Serializable. The
 * first key that fails stops the read, so later keys are not checked.
 */
package app.booking.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem
import java.io.Serializable

data class BookingSuccessFragmentArgs(
    val topSearchHeaderItem: TopSearchHeaderItem,
    val apartment: ApartmentDetailsShortItem,
    val bookMode: Int
) : NavArgs {

    // Hashed and printed in apartment, topSearchHeaderItem, bookMode order
    override fun hashCode(): Int {
        // Example: apartment hash 3, header hash 4 and bookMode 1 give (3*31+4)*31+1 = 3008.
        var result = apartment.hashCode() * 31
        result = (topSearchHeaderItem.hashCode() + result) * 31
        return result + bookMode
    }

    override fun toString(): String {
        return "BookingSuccessFragmentArgs(apartment=$apartment, topSearchHeaderItem=$topSearchHeaderItem, bookMode=$bookMode)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingSuccessFragmentArgs {
            // Setting the class loader lets the Bundle rebuild the app's own Parcelable classes
            // when bundle.get unmarshals them.
            bundle.setClassLoader(BookingSuccessFragmentArgs::class.java.classLoader)
            // There are three outcomes: a missing key throws the missing-argument error, a key
            // holding null falls through to the elvis and throws the non-null error, and a present
            // value is cast to the item type.
            val apartment = if (bundle.containsKey("apartment")) {
                if (Parcelable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java) || Serializable::class.java.isAssignableFrom(ApartmentDetailsShortItem::class.java)) {
                    bundle.get("apartment") as ApartmentDetailsShortItem?
                } else {
                    throw UnsupportedOperationException("${ApartmentDetailsShortItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"apartment\" is missing and does not have an android:defaultValue")
            } ?: throw IllegalArgumentException("Argument \"apartment\" is marked as non-null but was passed a null value.")

            val topSearchHeaderItem = if (bundle.containsKey("topSearchHeaderItem")) {
                if (Parcelable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java) || Serializable::class.java.isAssignableFrom(TopSearchHeaderItem::class.java)) {
                    bundle.get("topSearchHeaderItem") as TopSearchHeaderItem?
                } else {
                    throw UnsupportedOperationException("${TopSearchHeaderItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"topSearchHeaderItem\" is missing and does not have an android:defaultValue")
            } ?: throw IllegalArgumentException("Argument \"topSearchHeaderItem\" is marked as non-null but was passed a null value.")

            // Unlike the object keys, book_mode is an int read with getInt, so only its absence is
            // checked here.
            val bookModeResult = if (bundle.containsKey("book_mode")) {
                bundle.getInt("book_mode")
            } else {
                throw IllegalArgumentException("Required argument \"book_mode\" is missing and does not have an android:defaultValue")
            }

            return BookingSuccessFragmentArgs(topSearchHeaderItem, apartment, bookModeResult)
        }
    }
}
