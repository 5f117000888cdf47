/*
 * Fetches cancellation-policy information for a trip's listing over its start-to-end dates and
 * returns only the description string from the response's chain info.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.cancellationPolicy(tripItem: TripItem): String {
    val response = listingApiService.listingCpInfo(
        id = tripItem.listing.apartmentHeader.listingId,
        from = tripItem.startAt,
        to = tripItem.endAt
    )
    return response.chain_info.description
}
