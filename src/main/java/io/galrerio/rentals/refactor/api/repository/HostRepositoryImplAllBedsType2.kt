/*
 * Fetches the bedding dimensions from the cache API service and has HostListingData.parserBeds
 * turn that list into bed items.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.host.AllotmentBedItem
import io.galrerio.rentals.refactor.data.host.HostListingData

internal suspend fun HostRepositoryImpl.allBedsType(): List<AllotmentBedItem> {
    return HostListingData.parserBeds(cacheApiService.getBeddingDimensions().list)
}
