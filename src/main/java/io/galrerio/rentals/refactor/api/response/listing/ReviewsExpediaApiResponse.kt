/*
 * Wraps the list of review entities that make up this response.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class ReviewsExpediaApiResponse(
    val reviews: List<ReviewsExpediaApiEntity>
)
