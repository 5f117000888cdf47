/*
 * Wraps one ReviewRequestBody under a review field. parser builds it from a TripItem and a
 * TripReview by delegating to ReviewRequestBody.parser.
 */
package io.galrerio.rentals.refactor.api.request.trips

import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReview

data class TripReviewRequestBody(
        val review: ReviewRequestBody
) {
    companion object {
        fun parser(trip: TripItem, tripReview: TripReview): TripReviewRequestBody {
            return TripReviewRequestBody(ReviewRequestBody.parser(trip, tripReview))
        }
    }
}
