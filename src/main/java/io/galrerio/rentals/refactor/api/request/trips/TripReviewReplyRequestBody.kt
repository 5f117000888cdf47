/*
 * Body for replying to a review: the reply text plus the review's id.
 */
package io.galrerio.rentals.refactor.api.request.trips

data class TripReviewReplyRequestBody(
        val response_content: String,
        val review_id: String
)
