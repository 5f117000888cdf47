/*
 * Koin definition function that creates a TripReceiptViewModel for one caller-supplied TripItem,
 * with its trips repository resolved from the scope.
 */
package app.di

import app.trips.viewmodel.TripReceiptViewModel
import io.galrerio.rentals.refactor.data.trip.TripItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TripViewModelFactory3 : Function2<Scope, ParametersHolder, TripReceiptViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): TripReceiptViewModel {
        // The TripItem must be passed by the caller as the first parameter.
        val (
            tripItem: TripItem,
        ) = it
        return TripReceiptViewModel(
            trip = tripItem,
            tripsRepository = scope.get(),
        )
    }
}
