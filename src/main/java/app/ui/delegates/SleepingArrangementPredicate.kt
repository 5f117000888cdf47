/*
 * Matches entries that are SleepingArrangementSectionItem instances; the list and the position are
 * ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.SleepingArrangementSectionItem

object SleepingArrangementPredicate : (Any?, List<*>, Int) -> Boolean {

  override fun invoke(item: Any?, items: List<*>, position: Int) =
    item is SleepingArrangementSectionItem
}
