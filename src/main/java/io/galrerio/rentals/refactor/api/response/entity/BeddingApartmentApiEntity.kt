/*
 * Pairs a bedding count with an optional id.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class BeddingApartmentApiEntity(
        val count: Int,
        val id: Int?
)
