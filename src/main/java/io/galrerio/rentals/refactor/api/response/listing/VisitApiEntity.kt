/*
 * Describes a visit by account, creation time, listing and search, with optional switch entries.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class VisitApiEntity(
    val account_id: String,
    val created_at: String,
    val listing_id: String,
    val search: SearchApiEntity,
    val list: List<SwitchVisitApiEntity>?
)
