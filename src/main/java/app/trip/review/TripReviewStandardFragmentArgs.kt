/*
 * Rebuilds the standard review screen's arguments from a Bundle, requiring a non-null TripItem
 * under "trip". Failures surface as exceptions rather than defaults, because the argument has no
 * default value.
 */
package app.trip.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class TripReviewStandardFragmentArgs(
    val trip: TripItem
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): TripReviewStandardFragmentArgs {
            // The loader must be set before get reads the trip, so that the TripItem class can be
            // resolved when the Bundle is unpacked.
            bundle.setClassLoader(TripReviewStandardFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null fail with different messages; the null case is
            // caught below.
            if (!bundle.containsKey("trip")) {
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }
            val trip : TripItem?
            if (Parcelable::class.java.isAssignableFrom(TripItem::class.java) || Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                trip = bundle.get("trip") as TripItem?
            } else {
                throw UnsupportedOperationException(TripItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // For example, putting "trip" with a null value passes the key check but throws here.
            if (trip == null) {
                throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
            }
            return TripReviewStandardFragmentArgs(trip = trip)
        }
    }
}
