/*
 * One discount with id, name, description and percentage, but no active flag.
 */
package io.galrerio.rentals.refactor.api.response

data class DiscountValueApiEntity(
    val id: String,
    val name: String,
    val description: String,
    val percentage: Float
)
