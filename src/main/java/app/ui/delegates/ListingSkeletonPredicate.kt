/*
 * Matches an item to this delegate only when the item is a ListingSkeletonItem; the list and the
 * position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.ListingSkeletonItem

object ListingSkeletonPredicate : Function3<Any?, List<*>, Int, Boolean> {

    override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
        return (item is ListingSkeletonItem)
    }
}
