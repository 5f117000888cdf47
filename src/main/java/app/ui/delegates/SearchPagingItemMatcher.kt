/*
 * Matches items that are SearchPagingItem instances; the list and position are not consulted.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.SearchPagingItem

internal object SearchPagingItemMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is SearchPagingItem
    }
}
