/*
 * Describes a bedroom by its type, with an optional beddings list and description.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class BedroomApiEntity(
    val beddings: List<BeddingApartmentApiEntity>?,
    val type: String,
    val description: String?,
)
