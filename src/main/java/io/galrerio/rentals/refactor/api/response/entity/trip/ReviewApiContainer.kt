/*
 * Read-only contract for one review: id, date, optional score, public text, and optional private
 * text, guest, host, response and expectation score.
 */
package io.galrerio.rentals.refactor.api.response.entity.trip

import io.galrerio.rentals.refactor.api.response.profile.UserApiContainer
import io.galrerio.rentals.refactor.api.response.reviews.ScoreApiEntity
import java.util.Date

interface ReviewApiContainer {
    val id: String
    val messageDate: Date
    val score: ScoreApiEntity?
    val messagePublic: String
    /**
     * Only the public message is non-null; the private message and the response fields may all be
     * missing.
     */
    val messagePrivate: String?
    val infoGuest: UserApiContainer?
    val infoHost: UserApiContainer?
    val responseContent: String?
    val responseDate: String?
    val expectationScore: Float?
}
