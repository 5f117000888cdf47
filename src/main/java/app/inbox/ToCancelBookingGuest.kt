/*
 * Navigation directions for toCancelBookingGuest that pass a single trip under the key trip.
 * Equality and the hash come from the trip alone, so two instances built from equal trips are
 * interchangeable.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ToCancelBookingGuest(
  val trip: TripItem,
) : NavDirections {
  override val actionId: Int = ViewIds.toCancelBookingGuest

  override val arguments: Bundle
    get() = Bundle().apply {
    // The declared-class test fixes the branch for all instances. A TripItem that supports neither
    // interface makes every read of arguments throw UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
      putParcelable("trip", this@ToCancelBookingGuest.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
      putSerializable("trip", this@ToCancelBookingGuest.trip as Serializable)
    } else {
      throw UnsupportedOperationException(TripItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToCancelBookingGuest) return false

    if (trip != other.trip) return false

    return true
  }

  override fun hashCode(): Int = trip.hashCode()

  override fun toString(): String = "ToCancelBookingGuest(trip=$trip)"
}
