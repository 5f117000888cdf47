/*
 * Carries a required TripItem and an optional DeepLinkRating for a destination, and rebuilds both
 * from a Bundle in fromBundle. The trip follows strict rules: the key must exist and hold a
 * non-null value, or IllegalArgumentException is thrown. The rating is lenient: a missing key
 * yields null, and a key holding null is also accepted as null. equals, hashCode and toString use
 * both fields.
 */
package app.navigation.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.ui.util.DeepLinkRating
import java.io.Serializable

class TripReviewStarsFragmentArgs(
    val trip: TripItem,
    val deepLinkRating: DeepLinkRating?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripReviewStarsFragmentArgs {
            bundle.classLoader = TripReviewStarsFragmentArgs::class.java.classLoader
            val __trip: TripItem?
            if (bundle.containsKey("trip")) {
                // This is an if-expression assigned to __trip. The throwing else branch leaves the
                // variable unassigned, and nothing after it runs.
                __trip = if (Parcelable::class.java.isAssignableFrom(TripItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(TripItem::class.java)
                ) {
                    bundle.get("trip") as TripItem?
                } else {
                    throw UnsupportedOperationException(
                        TripItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__trip == null) {
                    throw IllegalArgumentException(
                        "Argument \"trip\" is marked as non-null but was passed a null value.",
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"trip\" is missing and does not have an android:defaultValue",
                )
            }
            val __deepLinkRating: DeepLinkRating?
            if (bundle.containsKey("deepLinkRating")) {
                if (Parcelable::class.java.isAssignableFrom(DeepLinkRating::class.java) ||
                    Serializable::class.java.isAssignableFrom(DeepLinkRating::class.java)
                ) {
                    // Unlike the trip, no null check follows, because this property is declared
                    // nullable and a stored null passes straight through.
                    __deepLinkRating = bundle.get("deepLinkRating") as DeepLinkRating?
                } else {
                    throw UnsupportedOperationException(
                        DeepLinkRating::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // An absent key is treated as no rating rather than as an error, so the caller may
                // leave deepLinkRating out entirely.
                __deepLinkRating = null
            }
            return TripReviewStarsFragmentArgs(
                trip = __trip,
                deepLinkRating = __deepLinkRating,
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripReviewStarsFragmentArgs) return false
        if (trip != other.trip) return false
        if (deepLinkRating != other.deepLinkRating) return false
        return true
    }

    override fun hashCode(): Int {
        var result: Int = trip.hashCode()
        // A null rating contributes 0. For example, with a trip hash of 7 and no rating, the
        // result is 31*7+0 = 217.
        result = 31 * result + (deepLinkRating?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TripReviewStarsFragmentArgs(trip=$trip, deepLinkRating=$deepLinkRating)"
    }
}
