package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.trip.TripItem

internal suspend fun TripsRepositoryImpl.cancellationPolicy(tripItem: TripItem): String {
    val response = listingApiService.listingCpInfo(
        product_id = tripItem.listing.apartmentHeader.listingId,
        start_at = tripItem.startAt,
        end_at = tripItem.endAt
    )
    return response.chain_info.description
}
