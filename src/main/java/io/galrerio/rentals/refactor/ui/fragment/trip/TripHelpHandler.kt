/*
 * Asks the itinerary view model for trip help by sending it the TRIP_HELP action.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import io.galrerio.rentals.refactor.data.common.action.trip.TripAction

class TripHelpHandler(private val fragment: TripItineraryFragment) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.run {
            sendAction(TripAction.TRIP_HELP)
        }
    }
}
