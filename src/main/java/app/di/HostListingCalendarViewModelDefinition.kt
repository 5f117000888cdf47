package app.di

import app.viewmodel.BookingCalendarViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData

/**
 * Definition for [BookingCalendarViewModel]
 *
 */
internal val HostListingCalendarViewModelDefinition: Definition<BookingCalendarViewModel> = {
        (listingData: HostListingData),
    ->
    BookingCalendarViewModel(
        listingData,
        get()
    )
}
