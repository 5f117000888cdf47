/*
 * Argument holder for a destination that needs one TripItem, read back from the key "trip" that
 * ActionMessage and ActionStarts write. fromBundle throws IllegalArgumentException when the key is
 * absent or maps to null. It throws UnsupportedOperationException when TripItem implements neither
 * Parcelable nor Serializable, and otherwise returns an instance wrapping the trip. Two instances
 * are equal when their trips are equal.
 */
package app.navigation.trip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class TripReviewMessageFragmentArgs(
    val trip: TripItem
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripReviewMessageFragmentArgs {
            bundle.classLoader = TripReviewMessageFragmentArgs::class.java.classLoader
            val __trip : TripItem?
            if (bundle.containsKey("trip")) {
                // The interface test runs on the declared class on each call. It does not inspect
                // the stored object, so it says nothing about what the Bundle actually holds.
                if (Parcelable::class.java.isAssignableFrom(TripItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                    __trip = bundle.get("trip") as TripItem?
                } else {
                    throw UnsupportedOperationException(TripItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null ends up here. This is separate from the
                // missing-key case below, so the two messages tell the cases apart.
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
            return TripReviewMessageFragmentArgs(
                trip = __trip
            )
        }
    }


    override fun toString(): String {
        return "TripReviewMessageFragmentArgs(trip=$trip)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TripReviewMessageFragmentArgs) {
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
