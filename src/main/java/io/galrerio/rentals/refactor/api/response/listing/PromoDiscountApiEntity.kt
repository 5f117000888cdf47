/*
 * Describes one discount; only the id and the active flag are non-null.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class PromoDiscountApiEntity(
    val discount_id: String,
    val discount_name: String?,
    val description: String?,
    val active: Boolean,
    val percentage: Int?,
    val promocode: String?,
)
