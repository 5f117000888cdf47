package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import app.booking.BookingViewModel
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem

/** A tapped rules item of a switch's second stay opens that stay's rules. */
class SwitchRulesClickHandler(private val fragment: Booking2023Fragment) : (ApartmentRulesDataItem) -> Unit {
    override fun invoke(rules: ApartmentRulesDataItem) {
        val viewModel = fragment.viewModel
        val switchDetails = viewModel.switchDetails ?: return
        viewModel.sendAction(
            BookingViewModel.BookingEvent.OpenRulesEvent(rules, switchDetails.lastApartmentDetails(), viewModel.topSearchHeader, switchDetails)
        )
    }
}
