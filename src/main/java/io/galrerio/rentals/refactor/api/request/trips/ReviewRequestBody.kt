/*
 * Builds the body for submitting a trip review. Most fields are copied from the TripReview and the
 * trip id comes from the TripItem. The nested essentials and scores go through their own parser
 * methods.
 */
package io.galrerio.rentals.refactor.api.request.trips

import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReview

data class ReviewRequestBody(
	val content: String,
	val essentials: EssentialsRequestBody,
	val expectation_score: Int,
	val priv_note: String,
	val recommend: Boolean,
	val scores: ScoresRequestBody,
	val trip_id: String,
	val total_score: Float,
) {

	companion object {

		fun parser(trip: TripItem, tripReview: TripReview): ReviewRequestBody {
			// Converting clean to Float first makes the whole sum floating-point, so the division
			// keeps fractions: scores 5, 4, 5, 3, 4, 5 sum to 26 and give about 4.33 rather than
			// 4.
			return ReviewRequestBody(
				content = tripReview.content,
				essentials = EssentialsRequestBody.parser(tripReview.essentials),
				expectation_score = tripReview.expectationScore,
				priv_note = tripReview.privNote,
				recommend = tripReview.recommend,
				scores = ScoresRequestBody.parser(tripReview.scores),
				trip_id = trip.tripId,
				// average of the six category scores
				total_score =
                ((tripReview.scores.clean.toFloat() + tripReview.scores.comfort + tripReview.scores.location + tripReview.scores.value + tripReview.scores.facilities + tripReview.scores.communication) / 6)
			)
		}

	}

}
