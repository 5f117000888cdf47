/*
 * Runs a region search for the query, with 30 as the second argument, and maps the response to
 * suggested address models.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.HostMapping
import io.galrerio.rentals.refactor.data.host.HostAddressSuggestedData

internal suspend fun HostRepositoryImpl.getAddress(query: String): List<HostAddressSuggestedData> =
    HostMapping.fromApiToAddressModel(searchApiService.searchRegion(query, 30))
