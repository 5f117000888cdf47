/*
 * Builds the same navigation as ActionDeclineBookingRequest, with the same action id, the same
 * "reservationData" key and the same value-based equality. Instances of the two classes never
 * compare equal, because equals requires the exact same runtime class.
 */
package app.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

class ActionDeclineBookingRequestCopy(val reservationData: ReservationsItemData) : NavDirections {
  
  /**
   * Computed once at construction rather than on each read, unlike the getter form in
   * ActionDeclineBookingRequest; the value is the same constant either way.
   */
  override val actionId: Int = R.id.action_decline_booking_request

  override val arguments: Bundle get() {
    var result = Bundle()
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

    other as ActionDeclineBookingRequestCopy
    if (reservationData != other.reservationData) return false
    return true
  }

  override fun toString(): String {
    return "ActionDeclineBookingRequest(reservationData=${reservationData})"
  }
}
