/*
 * Wraps one ReviewItemWithApartment as an adapter entry whose id and content are both that same
 * wrapped object.
 */
package io.galrerio.rentals.refactor.data.review

import io.galrerio.rentals.refactor.data.AdapterEntity

data class TripReviewApartmentItem(val tripReviewItem: ReviewItemWithApartment) : AdapterEntity {
    override fun content(): ReviewItemWithApartment = tripReviewItem

    override fun id(): ReviewItemWithApartment = tripReviewItem
}
