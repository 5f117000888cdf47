/*
 * Accepts an item only when it is a DestinationItem, ignoring the list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.DestinationItem

object DestinationItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is DestinationItem
    }
}
