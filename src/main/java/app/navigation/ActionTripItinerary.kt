/*
 * Navigation action for action_trip_itinerary that puts a required trip and an optional
 * reservation into a new Bundle, choosing Parcelable or Serializable storage from each declared
 * class.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class ActionTripItinerary(
    val trip: TripItem,
    val reservationData : ReservationsItemData? = null,
) : NavDirections {
    override val actionId: Int = com.karta.R.id.action_trip_itinerary

    override val arguments: Bundle get() {
        val result = Bundle()
        // There is no fallback branch here: if ReservationsItemData implements neither interface,
        // the key is not written, and TripItineraryFragmentArgs.fromBundle then reads the missing
        // key as null.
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
            // trip, by contrast, must be storable.
            throw UnsupportedOperationException("${TripItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
