/*
 * Rebuilds the reservation-cancel fragment's single "trip" argument from a Bundle. fromBundle sets
 * the class loader, requires the key, and throws on a null value or an unsupported type, so every
 * built instance holds a non-null trip. Equality and hash follow the trip alone.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ReservationCancelFragmentArgs(val trip: TripItem) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationCancelFragmentArgs {
            // Setting the class loader before the read lets a Parcelable TripItem be unmarshalled
            // with this app's classes.
            bundle.classLoader =
                ReservationCancelFragmentArgs::class.java.classLoader
            return if (bundle.containsKey("trip")) {
                val trip: TripItem?
                if (Parcelable::class.java.isAssignableFrom(TripItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(TripItem::class.java)
                ) {
                    // A key mapped to null passes this cast and is rejected just below. A non-null
                    // value of another type fails here with ClassCastException.
                    trip = bundle["trip"] as TripItem?
                    if (trip == null) {
                        throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TripItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                ReservationCancelFragmentArgs(trip)
            } else {
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }
        }
    }

    override fun toString(): String = "ReservationCancelFragmentArgs(trip=$trip)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReservationCancelFragmentArgs) return false
        if (trip != other.trip) return false
        return true
    }

    override fun hashCode(): Int {
        return trip.hashCode()
    }
}
