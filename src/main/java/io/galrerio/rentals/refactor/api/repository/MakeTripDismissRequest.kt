/*
 * Dismisses an offer on the server by sending the trip's id as the offer id, and returns the
 * service's Success result.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.offer.OfferDismissRequestBody
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.makeTripDismissRequest(trip: TripItem): Success {
    return tripsApiService.dismissOffer(
        OfferDismissRequestBody(
            offer_id = trip.tripId
        )
    )
}
