/*
 * Loads the amenity catalogue from the cache API service and passes it to
 * HostListingData.parserAmenitiesWithTag, along with the host's amenities and the tag.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.host.AmenitiesItem
import io.galrerio.rentals.refactor.data.host.HostListingData

/**
 * amenityHost may be null and is handed to the parser as is.
 */
internal suspend fun HostRepositoryImpl.amenities(
    amenityHost: List<AmenitiesItem>?,
    tag: String
): List<AmenitiesItem> {
    return HostListingData.parserAmenitiesWithTag(
        amenityHost,
        cacheApiService.getAmenities().list,
        tag
    )
}
