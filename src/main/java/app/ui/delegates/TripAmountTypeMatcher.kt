/*
 * Delegate predicate matching TripAmount entries by type, ignoring list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.trip.TripAmount

object TripAmountTypeMatcher : (Any?, MutableList<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: MutableList<*>, position: Int): Boolean {
        return item is TripAmount
    }

}
