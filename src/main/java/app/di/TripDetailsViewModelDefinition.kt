/*
 * Creates the trip cancel preview view model from one caller-passed trip item and the trips
 * repository resolved from the Koin scope.
 */
package app.di

import app.trips.viewmodel.TripCancelPreviewViewModel
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.trip.TripItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object TripDetailsViewModelDefinition : Function2<Scope2, ParametersHolder, TripCancelPreviewViewModel>{
    override fun invoke(p1: Scope2, p2: ParametersHolder): TripCancelPreviewViewModel {
        // The first passed value must be a non-null TripItem.
        val (item: Any?) = p2
        return TripCancelPreviewViewModel(item as TripItem, p1.get<TripsRepository>())
    }
}
