/*
 * Matches only TripActionItem entries; the items and position arguments are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripActionItem

object TripActionItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is TripActionItem
}
