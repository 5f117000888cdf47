/*
 * Wraps a trip's house rules as one adapter row.
 */
package io.galrerio.rentals.refactor.data.trip

import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.listing.HouseRuleItem

data class TripRulesItem(
        val rules: List<HouseRuleItem>,
        val status: String? = null
) : AdapterEntity {

    /**
     * The id is the class name, so every instance counts as the same row.
     */
    override fun id(): Any = TripRulesItem::class.java.name
    override fun content(): Any = rules
}
