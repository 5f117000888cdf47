/*
 * Pairs a list of listing entities with an optional discount, which may be null.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.ListingApiEntity

data class ListingListMultipleApiResponse(
    val listing: List<ListingApiEntity>,
    val promocode: DiscountApiResponse?
)
