/*
 * Holds one page of switch search results, together with paging data that may be absent.
 */
package io.galrerio.rentals.refactor.api.response

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity
import io.galrerio.rentals.refactor.api.response.entity.SwitchResultApiEntity

data class SearchSwitchApiResponse(
    val pager: PagerApiEntity?,
    val list: List<SwitchResultApiEntity>
)
