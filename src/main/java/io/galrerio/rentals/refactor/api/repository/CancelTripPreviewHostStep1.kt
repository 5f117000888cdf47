/*
 * Requests the cancellation estimate for a trip and maps it into the adapter entities for the
 * first step of the host cancel preview.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.request.trips.TripCancelRequestBody
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.cancelTripPreviewHostStep1(
    tripItem: TripItem
): List<AdapterEntity> {
    val request = TripCancelRequestBody(tripItem.tripId, "", "")
    val response = tripsApiService.cancelTripEstimate(request)

    return TripMapping.fromApiToPreviewCancelHostStep1(response)
}
