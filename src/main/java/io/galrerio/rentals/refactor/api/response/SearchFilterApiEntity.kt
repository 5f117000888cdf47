/*
 * Carries one optional bounding box for use as a search filter.
 */
package io.galrerio.rentals.refactor.api.response

import io.galrerio.rentals.refactor.api.response.listing.BBoxApiEntity

data class SearchFilterApiEntity(
    val bbox: BBoxApiEntity?
)
