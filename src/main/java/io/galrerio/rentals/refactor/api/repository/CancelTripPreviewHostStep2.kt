/*
 * Requests the cancellation estimate for a trip and maps it into the adapter entities for the
 * second host cancel preview step; only the mapping differs from step one.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.trips.TripCancelRequestBody
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.cancelTripPreviewHostStep2(
    tripItem: TripItem
): List<AdapterEntity> {
    val request = TripCancelRequestBody(tripItem.tripId, "", "")
    val response = tripsApiService.cancelTripEstimate(request)

    return TripMapping.fromApiToPreviewCancelHostStep2(response)
}
