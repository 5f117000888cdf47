/*
 * Accepts an item only when it is a ReservationsItemData, ignoring the list and the position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

object ReservationItemPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean = item is ReservationsItemData
}
