/*
 * Builds the booking how-far properties view model with the host repository from the Koin scope
 * and no caller-passed values.
 */
package app.di

import app.properties.PropertiesBookingHowFarViewModel as BookingHowFarViewModel
import io.galrerio.rentals.refactor.api.repository.HostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object HostViewModelDefinition3 : Function2<Scope2, ParametersHolder, BookingHowFarViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): BookingHowFarViewModel {
        return BookingHowFarViewModel(p1.get<HostRepository>())
    }

}
