/*
 * Rebuilds the single required TripItem argument of a destination from a Bundle and exposes it as
 * trip. fromBundle checks for the key "trip" and reads it with Bundle.get and a cast. It rejects
 * both a missing key and a null value with IllegalArgumentException, so a constructed instance
 * always holds a non-null trip. equals and hashCode depend only on the trip.
 */
package app.navigation.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class TripReviewFragmentArgs(
    val trip: TripItem
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripReviewFragmentArgs {
            // The class loader is set before reading so that Bundle.get can unmarshal the app's
            // own TripItem class.
            bundle.classLoader = TripReviewFragmentArgs::class.java.classLoader
            val __trip : TripItem?
            if (bundle.containsKey("trip")) {
                if (Parcelable::class.java.isAssignableFrom(TripItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                    // Bundle.get returns an untyped value. A value of another type stored under
                    // "trip" therefore makes the cast throw ClassCastException rather than the
                    // IllegalArgumentException below.
                    __trip = bundle.get("trip") as TripItem?
                } else {
                    throw UnsupportedOperationException(TripItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // After this check, __trip is smart-cast to non-null for the constructor call.
                if (__trip == null) {
                    throw IllegalArgumentException(
                        "Argument \"trip\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"trip\" is missing and does not have an android:defaultValue"
                )
            }
            return TripReviewFragmentArgs(
                trip = __trip
            )
        }
    }

    override fun toString(): String {
        return "TripReviewFragmentArgs(trip=$trip)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripReviewFragmentArgs) {
            return false
        }
        return if (trip != other.trip) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        var result = trip.hashCode()
        return result
    }

}
