/*
 * Matches adapter items that are ApartmentReviewItem instances, ignoring the item list and
 * position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem

internal object ApartmentReviewItemMatcher : (Any?, MutableList<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: MutableList<Any?>, position: Int) = item is ApartmentReviewItem
}
