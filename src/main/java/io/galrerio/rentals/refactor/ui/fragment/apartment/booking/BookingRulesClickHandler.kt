/*
 * Turns a tap on a rules item in the booking fragment into an OpenRulesEvent for its view model,
 * pairing the tapped rules with the view model's current apartment details, search header and
 * switch details.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import app.booking.BookingViewModel

class BookingRulesClickHandler(private val fragment: Booking2023Fragment) : (ApartmentRulesDataItem) -> Unit {
    override fun invoke(p1: ApartmentRulesDataItem) {
        fragment.viewModel.run {
            sendAction(
                BookingViewModel.BookingEvent.OpenRulesEvent(
                    rules = p1,
                    apartmentDetails = apartmentDetails,
                    topSearchHeader = topSearchHeader,
                    switchDetails = switchDetails
                )
            )
        }
    }
}
