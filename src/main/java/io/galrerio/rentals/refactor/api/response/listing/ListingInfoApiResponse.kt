/*
 * Wraps a single ListingHostInfoApiEntity as the response's one listing.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class ListingInfoApiResponse(val listing: ListingHostInfoApiEntity)
