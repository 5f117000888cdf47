/*
 * Wraps a plain list of GeoRegionApiEntity values, with no pager.
 */
package io.galrerio.rentals.refactor.api.response

import io.galrerio.rentals.refactor.api.response.entity.GeoRegionApiEntity

data class SearchRegionApiResponse(
    val list: List<GeoRegionApiEntity>
)
