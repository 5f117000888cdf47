package app.di

import app.booking.BookingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// The booking view model takes the caller's five values and four dependencies, as TopSearchViewModelFactory reads them
object NoArgViewModelDefinition : Function2<Scope2, ParametersHolder, BookingViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): BookingViewModel {
        return TopSearchViewModelFactory(p1, p2)
    }
}
