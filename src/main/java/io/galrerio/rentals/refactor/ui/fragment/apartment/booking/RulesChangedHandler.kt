/*
 * Forwards a chosen apartment rules item to the booking fragment's view model as an
 * OpenRulesEvent, together with the view model's current apartment details, header item and switch
 * details.
 */
package io.galrerio.rentals.refactor.ui.fragment.apartment.booking

import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem
import app.booking.BookingViewModel

class RulesChangedHandler(private val fragment: Booking2023Fragment) : Function1<ApartmentRulesDataItem, Unit>
{
    override fun invoke(item: ApartmentRulesDataItem)
    {
        val viewModel = fragment.viewModel
        viewModel.sendAction(BookingViewModel.BookingEvent.OpenRulesEvent(item, viewModel.apartmentDetails, viewModel.headerItem, viewModel.switchDetails))
    }
}
