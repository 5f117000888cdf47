/*
 * Passes one reservation to the reservation-details destination, plus a flag telling that screen
 * whether it was opened from the calendar; the flag defaults to false when omitted.
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

data class ActionReservationDetails(
    val reservationData: ReservationsItemData,
    val startFragmentFromCalendar: Boolean = false
) : NavDirections {

    override val actionId: Int = R.id.action_reservation_details

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Checked against the declared class, so the route never varies between calls;
            // Parcelable takes priority over Serializable.
            val reservationDataIsParcelable =
                Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)
            if (reservationDataIsParcelable) {
                result.putParcelable("reservationData", reservationData as Parcelable)
            } else {
                val reservationDataIsSerializable =
                    Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)
                if (reservationDataIsSerializable) {
                    result.putSerializable("reservationData", reservationData as Serializable)
                } else {
                    throw UnsupportedOperationException(ReservationsItemData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // The boolean is always stored, so when the default is used the receiver reads false
            // rather than finding the key missing.
            result.putBoolean("startFragmentFromCalendar", startFragmentFromCalendar)
            return result
        }
}
