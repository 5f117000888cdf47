/*
 * Wraps a list of per-listing score entries in one response object.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class ListingScoreApiResponse(
    val list: List<ListingScoreListApiEntity>
)
