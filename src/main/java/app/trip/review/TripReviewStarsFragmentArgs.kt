/*
 * Rebuilds the star rating screen's arguments from a Bundle. It requires a non-null TripItem under
 * "trip" and takes an optional DeepLinkRating under "deepLinkRating". The trip follows the same
 * checks as the standard args, and each failure throws rather than falling back. Being a data
 * class, the args compare equal only when both the trip and the rating match.
 */
package app.trip.review

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkRating
import java.io.Serializable

data class TripReviewStarsFragmentArgs(
    val trip: TripItem, val deepLinkRating: DeepLinkRating? = null
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): TripReviewStarsFragmentArgs {
            // This is set first so that get can resolve TripItem and DeepLinkRating classes stored
            // in the Bundle.
            bundle.setClassLoader(TripReviewStarsFragmentArgs::class.java.classLoader)
            // The trip is mandatory. Only deepLinkRating has a fallback.
            if (!bundle.containsKey("trip")) {
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }
            val trip: TripItem?
            if (Parcelable::class.java.isAssignableFrom(TripItem::class.java) || Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                trip = bundle.get("trip") as TripItem?
            } else {
                throw UnsupportedOperationException(
                    TripItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present but null trip is rejected, unlike deepLinkRating, which accepts null.
            if (trip == null) {
                throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
            }
            val deepLinkRating: DeepLinkRating?
            if (bundle.containsKey("deepLinkRating")) {
                if (Parcelable::class.java.isAssignableFrom(DeepLinkRating::class.java) || Serializable::class.java.isAssignableFrom(
                        DeepLinkRating::class.java
                    )
                ) {
                    deepLinkRating = bundle.get("deepLinkRating") as DeepLinkRating?
                } else {
                    throw UnsupportedOperationException(
                        DeepLinkRating::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // For example, a Bundle holding only "trip" gives
                // TripReviewStarsFragmentArgs(trip, null), the same as the constructor default.
                deepLinkRating = null
            }
            return TripReviewStarsFragmentArgs(
                trip = trip, deepLinkRating = deepLinkRating
            )
        }
    }
}
