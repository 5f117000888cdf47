/*
 * Wraps whatever RatingsRequestBody.parser builds from a trip and its review in a single rating
 * field. It takes the same two arguments as ReviewRequestBody.parser.
 */
package io.galrerio.rentals.refactor.api.request.trips

import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReview

data class TripRatingsRequestBody(
    val rating: RatingsRequestBody
) {

    companion object {

        fun parser(trip: TripItem, tripReview: TripReview): TripRatingsRequestBody {
            return TripRatingsRequestBody(
                rating = RatingsRequestBody.parser(trip, tripReview)
            )
        }

    }

}
