/*
 * Matches list entries that are AllotmentBedroomsItem instances; the list and position arguments
 * are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem

object AllotmentBedroomsPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, position: Int): Boolean = item is AllotmentBedroomsItem
}
