/*
 * Delegate predicate that accepts only ApartmentDetailsHeaderItem entries, deciding by type and
 * ignoring list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem

class ApartmentHeaderMatcher2 : (Any?, MutableList<*>, Int) -> Boolean {

    override fun invoke(item: Any?, items: MutableList<*>, position: Int): Boolean {
        return item is ApartmentDetailsHeaderItem
    }

}
