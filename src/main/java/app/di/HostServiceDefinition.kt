/*
 * Builds the booking how-late properties view model, which needs only the host repository from the
 * Koin scope; passed parameters are ignored.
 */
package app.di

import app.properties.PropertiesBookingHowLateViewModel as BookingHowLateViewModel
import io.galrerio.rentals.refactor.api.repository.HostRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object HostServiceDefinition : Function2<Scope2, ParametersHolder, BookingHowLateViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): BookingHowLateViewModel {
        return BookingHowLateViewModel(p1.get<HostRepository>())
    }
}
