/*
 * Declares one suspend lookup that returns adapter items for an integer item type, optionally
 * narrowed by string filters.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.AdapterEntity

interface FilterItemsRepository {

    suspend fun getFilterItems(
        itemType: Int,
        filter: List<String>? = null
    ): ResultWrapper<List<AdapterEntity>>
}
