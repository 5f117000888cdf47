/*
 * Holds the listing info entity returned under the info field.
 */
package io.galrerio.rentals.refactor.api.response.inbox

import io.galrerio.rentals.refactor.api.response.entity.ListingInfoApiEntity

data class ChatAggregationPage(
    val info: ListingInfoApiEntity
)
