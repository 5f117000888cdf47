/*
 * Builds CalendarViewModel from one scoped dependency plus four positional parameters: a
 * DisableType, two nullable dates and the editing flag.
 */
package app.di

import app.viewmodel.CalendarViewModel
import io.galrerio.rentals.refactor.data.calendar.DisableType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.Date

val DisableDatesViewModelDefinition: Scope.(ParametersHolder) -> CalendarViewModel = { (disableType: DisableType, oldDate: Date?, sleepingDate: Date?, isEditing: Boolean) ->
    CalendarViewModel(
        get(),
        disableType,
        oldDate,
        sleepingDate,
        isEditing
    )
}
