/*
 * Koin definition function that creates a TripCancelViewModel for one caller-supplied TripItem,
 * with user util service and repository resolved from the scope.
 */
package app.di

import app.trips.viewmodel.TripCancelViewModel
import io.galrerio.rentals.refactor.data.trip.TripItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripDetailsViewModelFactory : Function2<Scope, ParametersHolder, TripCancelViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): TripCancelViewModel {
        // The TripItem must be the first parameter the caller passes when requesting this view
        // model.
        val (
            tripItem: TripItem,
        ) = it
        return TripCancelViewModel(
            trip = tripItem,
            userUtilService = scope.get(),
            repository = scope.get(),
        )
    }
}
