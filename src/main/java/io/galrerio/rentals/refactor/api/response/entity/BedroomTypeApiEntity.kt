/*
 * Pairs a bedroom type code with its localized name.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class BedroomTypeApiEntity(
    val code: String,
    val name: NameApiEntity
)
