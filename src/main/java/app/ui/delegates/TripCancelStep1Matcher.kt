/*
 * Matches list items that are TripCancelPreviewHostStep1Item; the position and the surrounding
 * list play no part.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewHostStep1Item

object TripCancelStep1Matcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, list: List<Any>, index: Int): Boolean {
        return item is TripCancelPreviewHostStep1Item
    }
}
