/*
 * Delegate check that matches only ReservationsMenuData, whatever the list or position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData

object ReservationsMenuDataPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<*>, position: Int): Boolean = item is ReservationsMenuData
}
