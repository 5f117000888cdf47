/*
 * Accepts only TripReviewRatingItem instances; the item list and position are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.TripReviewRatingItem

object TripReviewRatingItemPredicate : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, pos: Int) = item is TripReviewRatingItem
}
