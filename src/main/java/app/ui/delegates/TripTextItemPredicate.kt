/*
 * True only for a TripTextItem; null gives false, and the list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripTextItem

object TripTextItemPredicate :
    (Any?, List<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is TripTextItem
    }
}
