/*
 * Accepts an item only when it is an ApartmentHostGuestItem; the list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentHostGuestItem

object ApartmentHostGuestItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, pos: Int) = item is ApartmentHostGuestItem
}
