package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripItem

/**
 * True for TripItem items, including subclasses. The list and index are ignored.
 */
object TripItemPredicate3 : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any>, index: Int) = item is TripItem
}
