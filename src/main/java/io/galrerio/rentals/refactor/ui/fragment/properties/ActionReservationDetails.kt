/*
 * Builds the Bundle for the reservation-details navigation action from one reservation and a flag.
 * The keys are "reservationData" and "startFragmentFromCalendar".
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R.id as ViewIds
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import java.io.Serializable

data class ActionReservationDetails(val reservationData : ReservationsItemData,
                                    val startFragmentFromCalendar : Boolean = false) :
    NavDirections {
    override val actionId: Int = ViewIds.action_reservation_details
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is chosen first when the class is both Parcelable and Serializable. If it
            // is neither, every read of arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
                result.putParcelable("reservationData", this.reservationData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
                result.putSerializable("reservationData", this.reservationData as Serializable)
            } else {
                throw UnsupportedOperationException(ReservationsItemData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The flag is written even when it keeps its default of false, so the receiver always
            // finds the key.
            result.putBoolean("startFragmentFromCalendar", this.startFragmentFromCalendar)
            return result
        }
}
