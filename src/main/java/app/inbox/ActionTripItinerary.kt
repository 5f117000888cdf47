/*
 * Describes navigation to the action_trip_itinerary destination with a required trip and an
 * optional reservation. Both go into the Bundle under their own names. Only the trip throws when
 * its type supports neither Parcelable nor Serializable, and equality and hashing cover both
 * values.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

class ActionTripItinerary(
  val reservationData: ReservationsItemData?,
  val trip: TripItem
) : NavDirections {
  
  override val actionId: Int get() = R.id.action_trip_itinerary

  override val arguments: Bundle get() {
    var result = Bundle()
    // A null reservation is written as a null value under "reservationData". When
    // ReservationsItemData implements neither interface, the key is omitted instead of throwing.
    if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
      result.putParcelable("reservationData", this.reservationData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
      result.putSerializable("reservationData", this.reservationData as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(TripItem::class.java)) {
      result.putParcelable("trip", this.trip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripItem::class.java)) {
      result.putSerializable("trip", this.trip as Serializable)
    } else {
      throw UnsupportedOperationException(TripItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun hashCode(): Int {
    var result = trip.hashCode()
    // A null reservation contributes 0, so a trip hash of 4 gives 4*31 = 124.
    result = 31 * result + (reservationData?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionTripItinerary
    if (trip != other.trip) return false
    if (reservationData != other.reservationData) return false
    return true
  }

  override fun toString(): String {
    return "ActionTripItinerary(trip=${trip}, reservationData=${reservationData})"
  }
}
