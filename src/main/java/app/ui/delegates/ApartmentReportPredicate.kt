/*
 * Matches a list entry only when it is an ApartmentReportItem; the list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentReportItem

internal object ApartmentReportPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean = p1 is ApartmentReportItem
}
