/*
 * Builds a TripCancelPreviewViewModel from a Boolean and a TripItem passed in that order, plus a
 * TripsRepository from the scope.
 */
package app.di

import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.trip.TripItem
import app.reservations.TripCancelPreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TripViewModelFactory:
    Function2<Scope, ParametersHolder, TripCancelPreviewViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TripCancelPreviewViewModel {
        // The first parameter is forwarded as isHostCancel; if the two arguments are swapped, one
        // of the casts fails.
        val isHostAppMode = params.component1<Boolean>()
        val tripItem = params[1] as TripItem
        val tripsRepository = scope.get<TripsRepository>()
        return TripCancelPreviewViewModel(
            isHostCancel = isHostAppMode,
            tripItem = tripItem,
            repository = tripsRepository,
        )
    }
}
