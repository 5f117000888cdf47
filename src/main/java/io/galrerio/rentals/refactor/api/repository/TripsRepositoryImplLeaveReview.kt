/*
 * Sends the user's feedback on a trip, and the account type picks the endpoint. Any type other
 * than guest posts a ratings body, a guest posts a review body, and the service's Success is
 * returned as is.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.trips.TripRatingsRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripReviewRequestBody
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReview
import io.galrerio.rentals.refactor.utils.profile.AccountType

internal suspend fun TripsRepositoryImpl.leaveReview(
    accountType: AccountType,
    trip: TripItem,
    tripReview: TripReview,
): Success {
    // Every type except GUEST takes this branch, not only hosts.
    return if (accountType != AccountType.GUEST) { // Host wants to leave review
        val requestBody = TripRatingsRequestBody.parser(trip, tripReview)
        tripsApiService.createTripRating(requestBody)
    } else { // Guest wants to leave review
        val requestBody = TripReviewRequestBody.parser(trip, tripReview)
        tripsApiService.createTripReview(requestBody)
    }
}
