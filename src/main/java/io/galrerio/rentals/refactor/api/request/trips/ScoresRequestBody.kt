/*
 * Copies one-to-one from Scores the six category scores that ReviewRequestBody averages;
 * houseRules is not carried. As a plain class, it gets no generated equals, hashCode or copy.
 */
package io.galrerio.rentals.refactor.api.request.trips

import io.galrerio.rentals.refactor.data.trip.Scores

class ScoresRequestBody(
	val clean: Int,
	val comfort: Int,
	val communication: Int,
	val facilities: Int,
	val location: Int,
	val value: Int
) {

	companion object {

		fun parser(scores: Scores): ScoresRequestBody {
			return ScoresRequestBody(
				clean = scores.clean,
				comfort = scores.comfort,
				communication = scores.communication,
				facilities = scores.facilities,
				location = scores.location,
				value = scores.value ,
			)
		}

	}

}
