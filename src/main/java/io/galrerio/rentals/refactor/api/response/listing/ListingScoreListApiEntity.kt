/*
 * Scores for one listing: a total score alongside the list of detail entries.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class ListingScoreListApiEntity(
    val listing_id: String,
    val total_score: Int,
    val list: List<ListingScoreDetailApiEntity>
)
