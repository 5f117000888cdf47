/*
 * Navigation action toward the reservation cancel preview destination, carrying one trip; the
 * navigation component reads actionId and arguments, and equality and hashing depend only on the
 * trip.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ReservationCancelPreview2Directions(
    val trip: TripItem,
) : NavDirections {
    override val actionId: Int = R.id.reservation_cancel_preview2

    /**
     * Builds a fresh Bundle on each read and stores the trip under the key "trip": as Parcelable
     * when the TripItem class implements it, otherwise as Serializable, so Parcelable wins if both
     * apply.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
                bundle.putParcelable("trip", trip as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                bundle.putSerializable("trip", trip as Serializable)
            } else {
                // Thrown when arguments is read, not at construction, if TripItem implements
                // neither interface.
                throw UnsupportedOperationException(TripItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

    override fun toString(): String = "ReservationCancelPreview2(trip=$trip)"

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ReservationCancelPreview2Directions -> false
        trip != other.trip -> false
        else -> true
    }

    override fun hashCode(): Int = trip.hashCode()
}
