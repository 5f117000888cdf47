/*
 * Matches list items that are SleepingArrangementSubSectionItem instances; the item list and
 * position are not consulted.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.SleepingArrangementSubSectionItem

internal object SleepingArrangementItemMatcher : (Any?, MutableList<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: MutableList<Any?>, position: Int) =
        item is SleepingArrangementSubSectionItem
}
