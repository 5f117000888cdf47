/*
 * Reports a review to the server by wrapping the review id and the chosen reason in one request
 * body, then returns the service's result.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.ReviewReportApiBody
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.review.ReviewReportReasons

internal suspend fun TripsRepositoryImpl.reportReviewRequest(
    reviewId: String,
    reason: ReviewReportReasons
): Success {
    return tripsApiService.reportReview(
        ReviewReportApiBody(reviewId, reason)
    )
}
