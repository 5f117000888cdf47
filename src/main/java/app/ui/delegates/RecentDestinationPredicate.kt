/*
 * Matches only RecentDestinationItem entries; the items and position arguments are not used.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.RecentDestinationItem

object RecentDestinationPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is RecentDestinationItem
}
