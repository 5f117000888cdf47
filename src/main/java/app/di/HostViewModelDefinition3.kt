package app.di

import app.properties.BookingHowFarViewModel
import io.galrerio.rentals.refactor.api.repository.HostRepository
import sk.ParametersHolder
import vk.Scope2

object HostViewModelDefinition3 : Function2<Scope2, ParametersHolder, BookingHowFarViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): BookingHowFarViewModel {
        // No parameters are read; only HostRepository is taken from the scope.
        return BookingHowFarViewModel(p1.get<HostRepository>())
    }

}
