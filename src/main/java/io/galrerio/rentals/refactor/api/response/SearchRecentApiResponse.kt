/*
 * Holds one page of recent searches with an optional pager, but unlike SearchApiResponse it does
 * not implement PagerResponseContainer.
 */
package io.galrerio.rentals.refactor.api.response

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RecentSearchApiEntity

data class SearchRecentApiResponse (
    val pager: PagerApiEntity?,
    val list: List<RecentSearchApiEntity>
)
