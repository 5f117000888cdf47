/*
 * Builds a TripReviewReplyViewModel for the TripReviewRatingItem passed as the first parameter,
 * using the TripsRepository from the Koin scope; only index 0 is read.
 */
package app.di

import app.trips.viewmodel.TripReviewReplyViewModel
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val TripReviewViewModelFactory: Scope.(ParametersHolder) -> TripReviewReplyViewModel = { params ->
    val (tripItem: TripReviewRatingItem) = params
    TripReviewReplyViewModel(tripItem, get<TripsRepository>())
}
