/*
 * Matches entries that are ApartmentReviewItem instances; the list and the position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem

object ApartmentReviewPredicate : (Any?, List<*>, Int) -> Boolean {

  override fun invoke(item: Any?, items: List<*>, position: Int) =
    item is ApartmentReviewItem
}
