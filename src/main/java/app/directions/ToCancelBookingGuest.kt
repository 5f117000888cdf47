/*
 * Describes navigation to R.id.toCancelBookingGuest carrying one TripItem; equality and hashing
 * delegate to the trip, and arguments stores it under the key "trip" in a new Bundle on every
 * read.
 */
package app.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ToCancelBookingGuest(
    val trip: TripItem
) : NavDirections {
    override val actionId: Int = R.id.toCancelBookingGuest

    override fun hashCode(): Int {
        // Equal to the trip's own hash, matching equals, which compares only the trip.
        return trip.hashCode()
    }

    override fun toString(): String {
        return "ToCancelBookingGuest(trip=$trip)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ToCancelBookingGuest

        if (trip != other.trip) return false

        return true
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins over Serializable when TripItem implements both; if it implements
            // neither, reading arguments throws UnsupportedOperationException rather than
            // navigating without the trip.
            if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
                result.putParcelable("trip", this.trip as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
                result.putSerializable("trip", this.trip as Serializable)
            } else {
                throw UnsupportedOperationException(TripItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
