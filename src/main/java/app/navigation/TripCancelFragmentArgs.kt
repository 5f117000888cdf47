/*
 * Typed holder for the trip a destination receives, rebuilt from a Bundle by fromBundle. Equality,
 * hashing and toString cover the trip only.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class TripCancelFragmentArgs(
    val trip: TripItem
) : NavArgs {
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + trip.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != javaClass) return false
        other as TripCancelFragmentArgs
        if (trip != other.trip) return false
        return true
    }

    override fun toString(): String {
        return "TripCancelFragmentArgs(trip=$trip)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripCancelFragmentArgs {
            // The class loader is set before any read so that app classes stored in the bundle can
            // be resolved when it is unmarshalled.
            bundle.setClassLoader(TripCancelFragmentArgs::class.java.classLoader)
            val __trip : TripItem?
            if (bundle.containsKey("trip")) {
                // Tests TripItem's declared interfaces rather than the stored value, so an
                // unsupported type is rejected even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(TripItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                    __trip = bundle.get("trip") as TripItem?
                    if (__trip == null) {
                        throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        TripItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }
            return TripCancelFragmentArgs(__trip)
        }
    }
}
