/*
 * Wraps a single ListingInfoApiEntity under info as the listing-details response.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.ListingInfoApiEntity

data class ListingDetailsApiResponse(
    val info: ListingInfoApiEntity
)
