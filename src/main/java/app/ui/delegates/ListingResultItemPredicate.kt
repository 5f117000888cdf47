/*
 * Matches an entry only when it is a ListingResultItem, ignoring list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.ListingResultItem

object ListingResultItemPredicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = item is ListingResultItem
}
