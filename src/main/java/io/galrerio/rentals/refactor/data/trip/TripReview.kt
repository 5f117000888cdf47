/*
 * Plain holder for a submitted trip review: free text, a private note, a recommend flag and
 * scores.
 */
package io.galrerio.rentals.refactor.data.trip

data class TripReview(
        val content: String,
        val essentials: Essential,
        val expectationScore: Int,
        val privNote: String,
        val recommend: Boolean,
        val scores: Scores
)
