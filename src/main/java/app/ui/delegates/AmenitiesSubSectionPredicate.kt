/*
 * Delegate predicate that matches only AmenitiesSubSectionItem instances and ignores the list and
 * the position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.AmenitiesSubSectionItem

internal object AmenitiesSubSectionPredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, index: Int): Boolean {
        return item is AmenitiesSubSectionItem
    }
}
