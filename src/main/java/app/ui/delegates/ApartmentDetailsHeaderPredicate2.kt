/*
 * Delegate predicate that matches only ApartmentDetailsHeaderItem; the rest of the list and the
 * position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import kotlin.Function3

object ApartmentDetailsHeaderPredicate2 : Function3<Any, List<Any>, Int, Boolean> {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ApartmentDetailsHeaderItem
    }
}
