package app.di

import app.booking.BookingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

//ViewModel without dependencies
object NoArgViewModelDefinition : Function2<Scope2, ParametersHolder, BookingViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): BookingViewModel {
        // Parameters and scope go unused; each call builds a fresh instance.
        return BookingViewModel()
    }
}
