/*
 * Matches a list entry for a delegate only when it is an ApartmentDetailsHeaderItem, whatever the
 * list or position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

internal object ApartmentDetailsHeaderPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean = p1 is ApartmentDetailsHeaderItem
}
