/*
 * Opens the house rules screen with the itinerary view model's apartment rules, or does nothing
 * when they are null.
 */
package io.galrerio.rentals.refactor.ui.fragment.trip

import app.navigation.ActionShowHouseRules
import navigation.getNavController

class OpenHouseRulesHandler(private val receiver: TripItineraryFragment) : () -> Unit {

    override fun invoke() {
        receiver.viewModel.apartmentRules?.apply {
            receiver.getNavController()?.navigate(ActionShowHouseRules(this, false, null))
        }
    }
}
