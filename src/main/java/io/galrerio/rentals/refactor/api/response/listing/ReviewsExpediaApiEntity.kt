/*
 * Groups a listing's id with a list of its recent reviews.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class ReviewsExpediaApiEntity(
    val listing_id: String,
    val recent: List<ReviewExpediaApiEntity>
)
