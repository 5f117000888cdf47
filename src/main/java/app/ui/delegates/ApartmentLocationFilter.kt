/*
 * Item matcher that accepts an item only when it is an ApartmentLocationItem, regardless of list
 * or position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentLocationItem

object ApartmentLocationFilter : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return p1 is ApartmentLocationItem
    }
}
