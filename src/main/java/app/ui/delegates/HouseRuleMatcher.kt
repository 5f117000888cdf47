/*
 * Accepts an item for this delegate only when it is a HouseRuleItem. The list and position are
 * ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.HouseRuleItem

object HouseRuleMatcher : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(any: Any?, items: List<Any?>, position: Int): Boolean = any is HouseRuleItem
}
