/*
 * Navigation action to the trip itinerary that puts the required trip and the optional reservation
 * data into the argument Bundle under "trip" and "reservationData".
 */
package app.calendar.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ActionTripItinerary(
    val trip: TripItem, val reservationData: ReservationsItemData?
) : NavDirections {
    override val actionId: Int = R.id.action_trip_itinerary

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A null reservationData is stored as a null value under the key. If its class were
            // neither Parcelable nor Serializable, the key would be left out silently instead of
            // throwing, unlike trip below.
            if (Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
                result.putParcelable("reservationData", this.reservationData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)) {
                result.putSerializable("reservationData", this.reservationData as Serializable?)
            }
            // trip is non-null, so the non-null casts apply, and an unsupported type throws
            // UnsupportedOperationException when arguments is read.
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
}
