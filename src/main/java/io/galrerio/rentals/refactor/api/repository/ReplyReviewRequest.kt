/*
 * Posts a reply to a trip review through the given repository's trips service. The request body
 * carries the reply text and the review id taken from the review-rating item, and the service's
 * Success is returned unchanged.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.trips.TripReviewReplyRequestBody
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem

internal suspend fun replyReviewRequest(
    content: String,
    tripReviewRatingItem: TripReviewRatingItem,
    repository: TripsRepositoryImpl
): Success {
    val message = TripReviewReplyRequestBody(
        response_content = content,
        review_id = tripReviewRatingItem.reviewId
    )
    val result = repository.tripsApiService.reviewReply(message)
    return result
}
