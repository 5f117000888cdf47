/*
 * Declares destination lookups in two forms: a list of adapter items with an optional recent limit
 * and a perfect-destination flag, and a single item looked up by region.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.DestinationItem

interface DestinationRepository {
    suspend fun getDestinations(recent: Boolean, region: String, limit: Int, addPerfectDestinations: Boolean = false, recentLimit:Int? = null): ResultWrapper<List<AdapterEntity>>
    suspend fun getDestinations(region: String): ResultWrapper<DestinationItem>
}
