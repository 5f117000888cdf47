package app.di

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import io.galrerio.rentals.refactor.viewModel.host_calendar.CalendarHostViewModel
import org.koin.core.definition.Definition

/**
 * Definition for [CalendarHostViewModel]
 *
 */
internal val CalendarHostViewModelDefinition: Definition<CalendarHostViewModel> = {
        (apartmentDetailsItemData: ApartmentDetailsHeaderItem?),
    ->
    CalendarHostViewModel(
        apartmentDetailsItemData,
        get(),
        get(),
        get()
    )
}
