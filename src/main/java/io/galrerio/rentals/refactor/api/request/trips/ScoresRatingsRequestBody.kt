/*
 * Maps a Scores into a three-field ratings body: clean becomes cleanliness, houseRules becomes
 * house_rules and communication is copied as is; the other category scores are left out.
 */
package io.galrerio.rentals.refactor.api.request.trips

import io.galrerio.rentals.refactor.data.trip.Scores

data class ScoresRatingsRequestBody(
    val cleanliness: Int,
    val house_rules: Int,
    val communication: Int,
) {

    companion object {

        fun parser(scores: Scores): ScoresRatingsRequestBody {
            return ScoresRatingsRequestBody(
                cleanliness = scores.clean,
                house_rules = scores.houseRules,
                communication = scores.communication
            )
        }

    }

}
