/*
 * Builds a TripReviewViewModel for the TripItem passed as the first parameter, with the
 * ProfileRepository resolved from the Koin scope.
 */
package app.di

import app.trips.viewmodel.TripReviewViewModel
import io.galrerio.rentals.refactor.api.repository.ProfileRepository
import io.galrerio.rentals.refactor.data.trip.TripItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TripItemViewModelFactory: Scope.(ParametersHolder) -> TripReviewViewModel = { params ->
    val (tripItem: TripItem) = params
    TripReviewViewModel(tripItem, get<ProfileRepository>())
}
