/*
 * Accepts an item only when it is a TripHelpCenter; null never matches, and list and position are
 * ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripHelpCenter

object TripHelpCenterMatcher : ((Any?, List<Any>, Int) -> Boolean) {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is TripHelpCenter
    }
}
