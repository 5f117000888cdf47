/*
 * Opens the receipt screen for the itinerary fragment's trip argument, doing nothing without a
 * navigation controller.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import app.navigation.ActionTripReceipt
import navigation.getNavController

class ReceiptHandler(private val receiver: TripItineraryFragment) : () -> Unit {

    override fun invoke() {
        receiver.getNavController()?.navigate(
            ActionTripReceipt(receiver.navArgs.trip)
        )
    }
}
