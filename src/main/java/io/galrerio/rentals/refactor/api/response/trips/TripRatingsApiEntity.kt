/*
 * Holds one rating left on a trip, with an optional response and optional scores.
 */
package io.galrerio.rentals.refactor.api.response.trips

import io.galrerio.rentals.refactor.api.response.reviews.ScoreApiEntity
import java.util.Date

/**
 * response_date is kept as a String, unlike created_at.
 */
data class TripRatingsApiEntity(
        val rating_id: String,
        val content: String,
        val created_at: Date,
        val response_content: String?,
        val response_date: String?,
        val priv_note: String?,
        val scores: ScoreApiEntity?)
