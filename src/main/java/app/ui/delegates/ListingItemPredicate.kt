/*
 * Matches any ListingItem and ignores the list and position. Null never matches.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.ListingItem

object ListingItemPredicate : (Any?, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean = item is ListingItem
}
