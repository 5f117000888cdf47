/*
 * Describes navigation to the reservation_cancel destination and carries one TripItem. The
 * NavController reads actionId and arguments, and arguments packs the trip under the key "trip".
 * Equality and hashing depend only on the trip, so two directions built for equal trips compare
 * equal.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ReservationCancelDirections(val trip: TripItem) : NavDirections {

    override val actionId: Int = R.id.reservation_cancel

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Parcelable is checked first, so a TripItem that implements both interfaces is
                // stored as Parcelable. If it implements neither, reading arguments throws
                // UnsupportedOperationException.
                when {
                    Parcelable::class.java.isAssignableFrom(TripItem::class.java) -> putParcelable(
                        "trip", trip as Parcelable
                    )
                    Serializable::class.java.isAssignableFrom(TripItem::class.java) -> putSerializable(
                        "trip", trip as Serializable
                    )
                    else -> throw UnsupportedOperationException(TripItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

    override fun toString(): String = "ReservationCancel(trip=$trip)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReservationCancelDirections) return false
        if (trip != other.trip) return false
        return true
    }

    override fun hashCode(): Int {
        return trip.hashCode()
    }
}
