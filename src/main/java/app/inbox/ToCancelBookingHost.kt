/*
 * Directions for the toCancelBookingHost action that carry a single trip, stored in the Bundle
 * under the key trip. hashCode is the trip's own hash, which matches equals, since equals compares
 * only trip.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ToCancelBookingHost(
  val trip: TripItem,
) : NavDirections {
  override val actionId: Int = ViewIds.toCancelBookingHost

  override val arguments: Bundle
    get() = Bundle().apply {
    // Parcelable wins when TripItem implements both interfaces. If it implements neither, reading
    // arguments throws rather than leaving the key out.
    if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
      putParcelable("trip", this@ToCancelBookingHost.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
      putSerializable("trip", this@ToCancelBookingHost.trip as Serializable)
    } else {
      throw UnsupportedOperationException(TripItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ToCancelBookingHost) return false

    if (trip != other.trip) return false

    return true
  }

  override fun hashCode(): Int = trip.hashCode()

  override fun toString(): String = "ToCancelBookingHost(trip=$trip)"
}
