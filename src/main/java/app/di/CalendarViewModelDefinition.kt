package app.di

import app.host.calendar.SelectedWeekDaysViewModel
import io.galrerio.rentals.refactor.api.repository.CalendarHostRepository
import io.galrerio.rentals.refactor.data.common.WeekDayItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CalendarViewModelDefinition :
    Function2<Scope, ParametersHolder, SelectedWeekDaysViewModel> {
    override fun invoke(it: Scope, p2: ParametersHolder): SelectedWeekDaysViewModel {
        // The first two parameters are taken by the SelectedWeekDaysViewModel constructor's types,
        // wherever the caller puts them: the edit screen passes a listing first, the price screen the days.
        return SelectedWeekDaysViewModel(
            p2.getOrNull<Collection<WeekDayItem>>() ?: emptyList(),
            p2.getOrNull<Float>(),
            it.get<CalendarHostRepository>(),
        )
    }
}
