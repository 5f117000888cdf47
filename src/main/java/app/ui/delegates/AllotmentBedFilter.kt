/*
 * Accepts a list item for its delegate only when it is an AllotmentBedItem; the list and position
 * are not consulted.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.AllotmentBedItem

object AllotmentBedFilter : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is AllotmentBedItem
}
