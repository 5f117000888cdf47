/*
 * Builds a TripItineraryViewModel from an optional reservation and a trip passed by the caller.
 * UserUtilService and TripsRepository come from the scope.
 */
package app.di

import app.profile.settings.UserUtilService
import app.trips.viewmodel.TripItineraryViewModel
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.trip.TripItem
import org.koin.core.parameter.ParametersHolder as DefinitionParameters
import org.koin.core.scope.Scope

object TripDetailViewModelFactory :
    (Scope, DefinitionParameters) -> TripItineraryViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TripItineraryViewModel {
        // Positional: the optional ReservationsItemData comes first and the TripItem second. The
        // first slot must still be filled when there is no reservation, or the TripItem lands in
        // the wrong place.
        val (item: ReservationsItemData?, tripItem: TripItem) = parameters
        return TripItineraryViewModel(
            item,
            tripItem,
            scope.get<UserUtilService>(),
            scope.get<TripsRepository>(),
        )
    }

}
