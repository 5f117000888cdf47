/*
 * Holds one page of search listings and an optional pager, and exposes both through the
 * PagerResponseContainer interface by passing its own fields straight through.
 */
package io.galrerio.rentals.refactor.api.response

import io.galrerio.rentals.refactor.api.response.entity.ListingApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.data.common.PagerResponseContainer

data class SearchApiResponse(
    val pager: PagerApiEntity?,
    val listing: List<ListingApiEntity>
) : PagerResponseContainer<ListingApiEntity> {
    /**
     * A null pager stays null here, with no default value put in its place.
     */
    override val cursorApi: PagerApiEntity?
        get() = pager
    override val responseItems: List<ListingApiEntity>
        get() = listing
}
