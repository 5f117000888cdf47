/*
 * Matches an entry only when it is a TripCancelPreviewHostStep2Item, ignoring list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostStep2Item

object TripCancelPreviewStep2Predicate : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean = item is TripCancelPreviewHostStep2Item
}
