/*
 * Cancels a trip: a pending trip is cancelled as an offer, and any other trip is cancelled with
 * the given reason and message through either the guest or the host endpoint.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.offer.OfferCancelRequestBody
import io.galrerio.rentals.refactor.api.request.trips.TripCancelRequestBody
import io.galrerio.rentals.refactor.data.Success
import io.galrerio.rentals.refactor.data.trip.TripItem
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem

internal suspend fun TripsRepositoryImpl.cancelTripRequest(
    trip: TripItem,
    reason: TripReasonCancelItem,
    message: String
): Success {

    if (!trip.tripPending()) {
        val request = TripCancelRequestBody(trip.tripId, reason.code, message)

        // Guests and hosts cancel through different endpoints
        val response =
            if (userUtilService.isGuest()) {
                tripsApiService.cancelTripGuest(request)
            } else {
                tripsApiService.cancelTripHost(request)
            }

        return response
    } else {
        // The offer cancel request is built from the trip id, and reason and message are not sent
        // on this path.
        val request = OfferCancelRequestBody(trip.tripId)
        val response = tripsApiService.cancelOffer(request)

        return Success()
    }
}
