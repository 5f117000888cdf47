/*
 * Matches list items that are ApartmentLocationItem, ignoring the list and the position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem

object ApartmentLocationPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any?>, index: Int) = item is ApartmentLocationItem
}
