/*
 * Carries the list of region entities returned by a top-region search.
 */
package io.galrerio.rentals.refactor.api.response

import io.galrerio.rentals.refactor.api.response.entity.RegionApiEntity

data class SearchTopRegionApiResponse(
    val list: List<RegionApiEntity>
)
