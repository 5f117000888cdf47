/*
 * Pairs an amenity code with its note text, both required non-null strings.
 */
package io.galrerio.rentals.refactor.api.response.entity.listing

data class AmenityNoteApiEntity(
    val code: String,
    val note: String
)
