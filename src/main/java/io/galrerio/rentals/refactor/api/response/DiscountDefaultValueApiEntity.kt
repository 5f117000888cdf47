/*
 * One default discount with its id, name, description, percentage and active flag.
 */
package io.galrerio.rentals.refactor.api.response

data class DiscountDefaultValueApiEntity(
    val discount_id: String,
    val discount_name: String,
    val description: String,
    val percentage: Float,
    val active: Boolean
)
