package app.di

import app.host.calendar.CalendarHostEditViewModel
import io.galrerio.rentals.refactor.api.repository.CalendarHostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The parameters are read by position, so callers must pass listingId, modifiedDays, disabledDays,
 * startDate and endDate in exactly this order.
 */
val calendarViewModel2: Function2<Scope, ParametersHolder, CalendarHostEditViewModel> = { scope, it ->
    CalendarHostEditViewModel(
        listingId = it.get(0),
        modifiedDays = it.get(1),
        disabledDays = it.get(2),
        startDate = it.get(3),
        endDate = it.get(4),
        scope.get<CalendarHostRepository>()
    )
}
