/*
 * Fetches the receipt for a trip by its trip id and maps it into adapter items, passing the
 * repository's context along to the mapping.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.TripMapping
import io.galrerio.rentals.refactor.api.response.trips.TripReceiptApiResponse
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.loadTripReceiptRequest(
    trip: TripItem
): List<AdapterEntity> {
    val receipts: TripReceiptApiResponse =
        tripsApiService.getTripReceipt(trip.tripId)
    return TripMapping.fromApiToReceiptModels(
        ctx = ctx,
        tripItem = trip,
        response = receipts
    )
}
