/*
 * Matches only TripCancelPreviewGuestItem instances, ignoring the list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripCancelPreviewGuestItem

object TripCancelPreviewGuestFilter : (Any, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any?>, position: Int): Boolean {
        return item is TripCancelPreviewGuestItem
    }
}
