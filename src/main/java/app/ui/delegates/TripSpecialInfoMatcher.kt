/*
 * Accepts an item only when it is a TripSpecialInfo; null never matches, and list and position are
 * ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripSpecialInfo

object TripSpecialInfoMatcher : ((Any?, List<Any>, Int) -> Boolean) {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is TripSpecialInfo
    }
}
