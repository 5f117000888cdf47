/*
 * Navigation step for declining a booking request, carrying the reservation data under the key
 * "reservationData". arguments rebuilds the Bundle on each read, and equals, hashCode and toString
 * depend only on that reservation.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import com.karta.R
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

class DeclineBookingRequestAction(
    val reservationData: ReservationsItemData
) : NavDirections {
    override val actionId: Int = R.id.decline_booking_request_action

    override val arguments: Bundle get() {
        val result = Bundle()
        // The branch depends on which interface ReservationsItemData declares, not on the
        // instance. With neither, reading arguments throws UnsupportedOperationException rather
        // than returning a partial bundle.
        if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
            result.putParcelable("reservationData", reservationData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
            result.putSerializable("reservationData", reservationData as Serializable)
        } else {
            throw UnsupportedOperationException(
                ReservationsItemData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Starting from 0, the single step gives 31 * 0 + h, so the result equals the reservation's
     * own hash.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + reservationData.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class.java != javaClass) return false
        other as DeclineBookingRequestAction
        if (reservationData != other.reservationData) return false
        return true
    }

    override fun toString(): String {
        return "DeclineBookingRequestAction(reservationData=$reservationData)"
    }
}
