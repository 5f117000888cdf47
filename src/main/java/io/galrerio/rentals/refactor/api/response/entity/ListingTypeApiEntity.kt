/*
 * Pairs a listing type code with its name entity, as read from the API.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class ListingTypeApiEntity(
    val code: String,
    val name: NameApiEntity
)
