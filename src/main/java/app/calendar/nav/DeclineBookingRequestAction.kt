/*
 * Navigation directions for the decline-booking-request action, carrying one reservation in its
 * arguments under the key "reservationData".
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

data class DeclineBookingRequestAction(
    val reservationData: ReservationsItemData
) : NavDirections {
    override val actionId: Int = R.id.decline_booking_request_action
    override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // A new bundle is built on every read. The check is made on the declared class, so
            // Parcelable wins when both interfaces are present, and a class with neither makes the
            // read throw UnsupportedOperationException.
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
}
