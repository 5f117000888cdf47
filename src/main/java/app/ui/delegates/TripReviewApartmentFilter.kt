/*
 * Item matcher that accepts only TripReviewApartmentItem objects, whatever the list or position.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.review.TripReviewApartmentItem

object TripReviewApartmentFilter : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(obj: Any?, items: List<*>, position: Int) = obj is TripReviewApartmentItem
}
