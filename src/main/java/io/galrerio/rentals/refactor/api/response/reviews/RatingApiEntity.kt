/*
 * Holds one rating as the server sends it and maps its snake_case fields onto the
 * ReviewApiContainer properties, so code that reads the container handles ratings and reviews
 * alike.
 */
package io.galrerio.rentals.refactor.api.response.reviews

import io.galrerio.rentals.refactor.api.response.entity.trip.ReviewApiContainer
import java.util.Date

data class RatingApiEntity(
    val rating_id: String,
    val created_at: Date,
    val scores: ScoreApiEntity,
    val content: String,
    val response_content: String?,
    val response_date: String?,
    val host: UserApiEntity?,
    val guest: UserApiEntity?
) : ReviewApiContainer {
    override val messagePublic: String
        get() = content
    /**
     * A rating carries no private message and no expectation score, so these two getters return
     * null whatever the payload held.
     */
    override val messagePrivate: String?
        get() = null
    override val expectationScore: Float?
        get() = null
    override val responseContent: String?
        get() = response_content
    override val responseDate: String?
        get() = response_date
    override val messageDate: Date
        get() = created_at
    override val id: String
        get() = rating_id
    override val score: ScoreApiEntity
        get() = scores
    override val infoHost: UserApiEntity?
        get() = host
    override val infoGuest: UserApiEntity?
        get() = guest

}
