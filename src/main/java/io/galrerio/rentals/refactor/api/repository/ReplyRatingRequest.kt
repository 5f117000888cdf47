/*
 * Sends a reply to a rating through the given repository's trips service. The reply text is paired
 * with the rating's id, and the service's result is returned unchanged.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.trips.TripRatingReplyRequestBody
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.review.ReviewItem

internal suspend fun replyRatingRequest(
    content: String,
    reviewItem: ReviewItem,
    repository: TripsRepositoryImpl
): Success {
    val message = TripRatingReplyRequestBody(
        response_content = content,
        rating_id = reviewItem.id
    )
    val result = repository.tripsApiService.ratingReply(message)
    return result
}
