package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentSimilarListingsHeader

/**
 * Matches list items that are ApartmentSimilarListingsHeader instances, including subclasses. The
 * list and index are ignored.
 */
object ApartmentSimilarListingsHeaderPredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, list: List<Any>, index: Int) = item is ApartmentSimilarListingsHeader
}
