/*
 * Carries one trip review with its optional scores, host response and private note.
 */
package io.galrerio.rentals.refactor.api.response.trips

import io.galrerio.rentals.refactor.api.response.reviews.ScoreApiEntity
import java.util.Date

/**
 * created_at is typed as a Date, while response_date stays a String.
 */
data class TripReviewApiEntity(
    val review_id: String,
    val content: String,
    val created_at: Date,
    val expectation_score: Float?,
    val scores: ScoreApiEntity?,
    val response_content: String?,
    val response_date: String?,
    val priv_note: String?
)
