package app.di

import app.host.calendar.SelectedWeekDaysViewModel
import io.galrerio.rentals.refactor.api.repository.CalendarHostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CalendarViewModelDefinition :
    Function2<Scope, ParametersHolder, SelectedWeekDaysViewModel> {
    override fun invoke(it: Scope, p2: ParametersHolder): SelectedWeekDaysViewModel {
        // The types of the first two parameters come from the SelectedWeekDaysViewModel
        // constructor. Callers must pass them in that order.
        return SelectedWeekDaysViewModel(
            p2.component1(),
            p2.component2(),
            it.get<CalendarHostRepository>(),
        )
    }
}
