/*
 * Builds a TripDetailsViewModel for one caller-supplied TripItem and wires it to the trips,
 * destination and inbox repository singletons that RepositoryModule registers.
 */
package app.di

import app.trips.viewmodel.TripDetailsViewModel
import io.galrerio.rentals.refactor.api.repository.DestinationRepository
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.trip.TripItem
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object TripViewModelFactory2 :
    (Scope, DefinitionParameters) -> TripDetailsViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TripDetailsViewModel {
        // Only the first parameter is read, and it must be a TripItem. A call with no parameters
        // fails here, before any repository is resolved.
        val (item: TripItem) = parameters
        return app.trips.viewmodel.TripDetailsViewModel(
            item,
            scope.get<TripsRepository>(),
            scope.get<DestinationRepository>(),
            scope.get<InboxRepository>()
        )
    }

}
