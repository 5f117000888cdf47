/*
 * Accepts an item only when it is an AmenityItem, ignoring list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.AmenityItem

object AmenityItemMatcher : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is AmenityItem
    }
}
