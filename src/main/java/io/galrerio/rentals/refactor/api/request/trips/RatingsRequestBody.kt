/*
 * Builds a rating submission by taking the trip id from a TripItem and the text, private note,
 * recommend flag and scores from a TripReview.
 */
package io.galrerio.rentals.refactor.api.request.trips

import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReview

data class RatingsRequestBody(
    val content: String,
    val priv_note: String,
    val recommend: Boolean,
    val scores: ScoresRatingsRequestBody,
    val trip_id: String
){
    companion object{
        /**
         * Scores are the only nested part: they go through ScoresRatingsRequestBody.parser, while
         * every other field is copied as it is.
         */
        fun parser(trip:TripItem, tripReview:TripReview): RatingsRequestBody {
            return RatingsRequestBody(
                    content = tripReview.content,
                    priv_note = tripReview.privNote,
                    recommend = tripReview.recommend,
                    scores = ScoresRatingsRequestBody.parser(tripReview.scores),
                    trip_id = trip.tripId
            )
        }
    }
}
