/*
 * Pairs a reply text with the id of the rating it answers.
 */
package io.galrerio.rentals.refactor.api.request.trips

data class TripRatingReplyRequestBody(
	val response_content: String,
	val rating_id: String
)
