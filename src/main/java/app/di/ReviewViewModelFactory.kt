/*
 * Builds a TripRatingReplyViewModel for the ReviewItem passed as the first parameter, using the
 * TripsRepository resolved from the Koin scope.
 */
package app.di

import app.trips.viewmodel.TripRatingReplyViewModel
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.review.ReviewItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ReviewViewModelFactory: Scope.(ParametersHolder) -> TripRatingReplyViewModel = { params ->
    val (reviewItem: ReviewItem) = params
    TripRatingReplyViewModel(reviewItem, get<TripsRepository>())
}
