/*
 * Holds one review as the server sends it and maps its snake_case fields onto ReviewApiContainer,
 * like RatingApiEntity but with nullable scores and a mapped expectation score.
 */
package io.galrerio.rentals.refactor.api.response.reviews

import io.galrerio.rentals.refactor.api.response.entity.trip.ReviewApiContainer
import java.util.Date

data class ReviewApiEntity(
    val review_id: String,
    val content: String,
    val created_at: Date,
    val listing_title: String,
    val expectation_score: Float?,
    val scores: ScoreApiEntity?,
    val response_content: String?,
    val response_date: String?,
    val host: UserApiEntity?,
    val guest: UserApiEntity?
) : ReviewApiContainer {
    override val messagePublic: String
        get() = content
    /**
     * No private message is mapped from the payload, so this getter always returns null.
     */
    override val messagePrivate: String?
        get() = null
    override val expectationScore: Float?
        get() = expectation_score
    override val responseContent: String?
        get() = response_content
    override val responseDate: String?
        get() = response_date
    override val messageDate: Date
        get() = created_at
    override val id: String
        get() = review_id
    /**
     * Unlike a rating, a review may lack scores, so callers reading score through the container
     * must handle null.
     */
    override val score: ScoreApiEntity?
        get() = scores
    override val infoHost: UserApiEntity?
        get() = host
    override val infoGuest: UserApiEntity?
        get() = guest

}
