/*
 * Rebuilds the trip itinerary screen's arguments from a Bundle and is the reading side of what
 * ActionTripItinerary writes. fromBundle requires a non-null trip and treats reservationData as
 * optional. It throws IllegalArgumentException when trip is absent or null.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripItem
import java.io.Serializable

data class TripItineraryFragmentArgs(
    val trip: TripItem,
    val reservationData : ReservationsItemData? = null,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TripItineraryFragmentArgs {
            // Set before any get so the Bundle can unparcel the app's own classes with this
            // class's loader.
            bundle.setClassLoader(TripItineraryFragmentArgs::class.java.classLoader)
            val __reservationData : ReservationsItemData?
            if (bundle.containsKey("reservationData")) {
                __reservationData =
                    when {
                        // Both storage kinds are read back the same way, through the untyped get
                        // and a cast.
                        Parcelable::class.java.isAssignableFrom(ReservationsItemData::class.java) ||
                                Serializable::class.java.isAssignableFrom(ReservationsItemData::class.java)
                        -> bundle.get("reservationData") as ReservationsItemData?
                        else -> throw UnsupportedOperationException(ReservationsItemData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
            } else {
                __reservationData = null
            }
            val __trip : TripItem?
            if (bundle.containsKey("trip")) {
                __trip = when {
                    Parcelable::class.java.isAssignableFrom(TripItem::class.java) ||
                            Serializable::class.java.isAssignableFrom(TripItem::class.java)
                    -> bundle.get("trip") as TripItem?
                    else -> throw UnsupportedOperationException(TripItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__trip == null) {
                    throw IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"trip\" is missing and does not have an android:defaultValue")
            }
            return TripItineraryFragmentArgs(__trip, __reservationData)
        }
    }
}
