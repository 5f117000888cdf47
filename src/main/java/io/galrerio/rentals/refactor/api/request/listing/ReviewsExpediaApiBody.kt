/*
 * Request body asking for reviews of every id in listing_ids.
 */
package io.galrerio.rentals.refactor.api.request.listing

data class ReviewsExpediaApiBody(
    val listing_ids: List<String>
)
