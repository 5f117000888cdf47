package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripItem

/** Receives a click on a trip row. */
interface TripListener {
    fun onTripClicked(trip: TripItem)
}
