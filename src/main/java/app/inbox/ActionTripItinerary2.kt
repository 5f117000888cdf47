/*
 * Carries an optional reservation record and a required trip to the action_trip_itinerary
 * destination. The arguments getter writes reservationData first and trip second into a new
 * Bundle. equals and hashCode both use the two fields, starting from trip.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ActionTripItinerary2(
  val reservationData: ReservationsItemData?,
  val trip: TripItem,
) : NavDirections {
  override val actionId: Int = ViewIds.action_trip_itinerary

  override val arguments: Bundle
    get() = Bundle().apply {
    // A null reservationData is stored as a null value. If its type supports neither interface,
    // the key is omitted instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
      putParcelable("reservationData", this@ActionTripItinerary2.reservationData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
      putSerializable("reservationData", this@ActionTripItinerary2.reservationData as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
      putParcelable("trip", this@ActionTripItinerary2.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
      putSerializable("trip", this@ActionTripItinerary2.trip as Serializable)
    } else {
      // Only the required trip can make a read of arguments throw.
      throw UnsupportedOperationException(TripItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionTripItinerary2) return false

    if (trip != other.trip) return false
    if (reservationData != other.reservationData) return false

    return true
  }

  override fun hashCode(): Int {
    var result = trip.hashCode()
    // Example: a trip hash of 4 and a null reservation give 31 * 4 + 0 = 124.
    result = 31 * result + (reservationData?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ActionTripItinerary(trip=$trip, reservationData=$reservationData)"
}
