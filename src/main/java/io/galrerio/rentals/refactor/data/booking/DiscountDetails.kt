/*
 * Describes a promotional discount by its name, promo code, description and whole-number
 * percentage.
 */
package io.galrerio.rentals.refactor.data.booking

data class DiscountDetails(
    val name: String,
    val promoCode: String,
    val description: String,
    val percentage: Int
)
