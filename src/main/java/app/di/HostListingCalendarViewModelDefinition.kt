package app.di

import app.viewmodel.BookingCalendarViewModel
import io.galrerio.rentals.refactor.data.host.HostListingData
import org.koin.core.definition.Definition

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
