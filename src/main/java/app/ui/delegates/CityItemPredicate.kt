/*
 * Tells the adapter whether an item is a CityItem, ignoring the list and position it is given.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.payment.CityItem

object CityItemPredicate: Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return item is CityItem
    }
}
