/*
 * Fetches the cancellation estimate for a trip and maps it, together with the trip itself, into
 * the guest-side cancel preview item.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.trips.TripCancelRequestBody
import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewGuestItem
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.cancelTripPreviewGuest(
    trip: TripItem
): TripCancelPreviewGuestItem {
    val request = TripCancelRequestBody(trip.tripId, "", "")
    val response = tripsApiService.cancelTripEstimate(request)

    // The trip is passed alongside the response so the mapping can draw on both.
    return TripMapping.fromApiToPreviewGuestCancel(trip, response)
}
