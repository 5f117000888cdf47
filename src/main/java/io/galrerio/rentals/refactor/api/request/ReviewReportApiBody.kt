/*
 * Carries the id of a review being reported and the reason for the complaint.
 */
package io.galrerio.rentals.refactor.api.request

import io.galrerio.rentals.refactor.data.review.ReviewReportReasons

data class ReviewReportApiBody(
    val review_id: String,
    val complain_reason: ReviewReportReasons
)
