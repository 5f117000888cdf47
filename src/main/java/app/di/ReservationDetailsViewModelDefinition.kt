/*
 * Builds a ReservationDetailsViewModel from a reservation and a Boolean flag passed by the caller,
 * plus four repositories resolved from the scope.
 */
package app.di

import app.host.calendar.ReservationDetailsViewModel
import io.galrerio.rentals.refactor.api.repository.ApartmentRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReservationDetailsViewModelDefinition :
    Function2<Scope, ParametersHolder, ReservationDetailsViewModel> {
    override fun invoke(it: Scope, params: ParametersHolder): ReservationDetailsViewModel {
        // Parameter one must be a non-null ReservationsItemData and parameter two a non-null
        // Boolean. The flag goes into the constructor's openCalendar position.
        val (reservation, openCalendar) = params.component1() as ReservationsItemData to params.component2() as Boolean
        // Repositories follow in apartment, inbox, profile, trips order, to match the constructor.
        return ReservationDetailsViewModel(
            reservation,
            openCalendar,
            it.get<ApartmentRepository>(),
            it.get<InboxRepository>(),
            it.get<ProfileRepository>(),
            it.get<TripsRepository>(),
        )
    }
}
