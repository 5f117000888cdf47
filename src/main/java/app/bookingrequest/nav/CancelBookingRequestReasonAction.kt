/*
 * Describes navigation along cancel_booking_request_reason_action, packing the reservation and
 * reason text into a Bundle under the keys that CancelBookingRequestFragmentArgs.fromBundle reads
 * back. A new Bundle is built on every read of arguments.
 */
package app.bookingrequest.nav

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

data class CancelBookingRequestReasonAction(val reservationData: ReservationsItemData, val reason: String) :
    NavDirections {
  override val actionId: Int = R.id.cancel_booking_request_reason_action
  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as a
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
        result.putParcelable("reservationData", this.reservationData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
        result.putSerializable("reservationData", this.reservationData as Serializable)
      } else {
        throw UnsupportedOperationException(ReservationsItemData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("reason", this.reason)
      return result
    }
}
