package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripItem

/** Receives a click on a trip row, or on its leave-a-review button. */
interface TripListener {
    fun onTripClicked(trip: TripItem)

    fun onLeaveReview(trip: TripItem)
}
