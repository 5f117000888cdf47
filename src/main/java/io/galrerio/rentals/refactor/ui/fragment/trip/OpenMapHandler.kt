/*
 * Opens the trip map screen for the trip in the itinerary fragment's navigation arguments.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import app.navigation.ActionTripMap
import navigation.getNavController

class OpenMapHandler(private val receiver: TripItineraryFragment) : () -> Unit {

    override fun invoke() {
        receiver.getNavController()?.navigate(ActionTripMap(receiver.navArgs.trip))
    }
}
