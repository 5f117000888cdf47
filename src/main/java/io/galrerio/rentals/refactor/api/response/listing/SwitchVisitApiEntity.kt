/*
 * Pairs a listing id with a search and the sx and vid strings.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class SwitchVisitApiEntity(
    val listing_id: String,
    val search: SearchApiEntity,
    val sx: String,
    val vid: String
)
