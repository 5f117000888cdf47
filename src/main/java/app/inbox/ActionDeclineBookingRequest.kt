/*
 * Describes navigation to the action_decline_booking_request destination with a single reservation
 * as its argument. The reservation goes into the Bundle under "reservationData". Equality and
 * hashing delegate to that reservation, so two directions for equal reservations are
 * interchangeable.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

class ActionDeclineBookingRequest(val reservationData: ReservationsItemData) : NavDirections {
  
  override val actionId: Int get() = R.id.action_decline_booking_request

  override val arguments: Bundle get() {
    var result = Bundle()
    // The check is on the declared class, not the instance, so every call takes the same branch.
    // The exception is reached only if ReservationsItemData implements neither interface.
    if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
      result.putParcelable("reservationData", this.reservationData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
      result.putSerializable("reservationData", this.reservationData as Serializable)
    } else {
      throw UnsupportedOperationException(ReservationsItemData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun hashCode(): Int {
    return reservationData.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as ActionDeclineBookingRequest
    if (reservationData != other.reservationData) return false
    return true
  }

  override fun toString(): String {
    return "ActionDeclineBookingRequest(reservationData=${reservationData})"
  }
}
