/*
 * Declares filter loading for a top search header item, the home types lookup, and mutable state
 * held on the repository itself: the current filter, the last region and the property styles.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.ResultWrapper
import io.galrerio.rentals.refactor.data.TopSearchHeaderItem
import io.galrerio.rentals.refactor.data.search.FilterApartmentData
import io.galrerio.rentals.refactor.data.search.FilterMultiSelectItem

interface FilterRepository {
    suspend fun getFilter(topSearchItem: TopSearchHeaderItem): ResultWrapper<FilterApartmentData>
    /**
     * The current filter is nullable, so callers must handle the case where no filter is set.
     */
    var currentFilterApartment: FilterApartmentData?

    /**
     * Store last region in repository.
     */
    var lastRegion: String

    /**
     * Store styles in repository.
     */
    var currentPropertyStyles: List<String>

    suspend fun getHomeTypes(): ResultWrapper<FilterMultiSelectItem>
}
