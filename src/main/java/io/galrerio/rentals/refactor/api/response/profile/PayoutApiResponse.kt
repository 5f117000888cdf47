/*
 * Pairs a list of payout items with paging data that may be null.
 */
package io.galrerio.rentals.refactor.api.response.profile

import io.galrerio.rentals.refactor.api.response.entity.PagerApiEntity

data class PayoutApiResponse(
        val pager: PagerApiEntity?,
        val list: List<PayoutItemApiResponse>
)
