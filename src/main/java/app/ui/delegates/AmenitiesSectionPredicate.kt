/*
 * Matches an adapter item only when it is an AmenitiesSectionItem, ignoring the list and position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.AmenitiesSectionItem

object AmenitiesSectionPredicate :
    Function3<Any?, List<*>, Int, Boolean> {

    override fun invoke(
        item: Any?, list: List<*>, position: Int
    ): Boolean = item is AmenitiesSectionItem
}
