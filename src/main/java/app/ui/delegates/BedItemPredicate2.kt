/*
 * Returns true only for BedItem instances; the list and position are not used.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.search.BedItem

object BedItemPredicate2: (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, pos: Int) :Boolean {
        return item is BedItem
    }
}
