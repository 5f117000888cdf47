package app.di

import app.booking.BookingViewModel
import sk.ParametersHolder
import vk.Scope2

//ViewModel without dependencies
object NoArgViewModelDefinition : Function2<Scope2, ParametersHolder, BookingViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): BookingViewModel {
        // Parameters and scope go unused; each call builds a fresh instance.
        return BookingViewModel()
    }
}
