/*
 * Groups four discount values, any of which may be null when absent.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class RatePriceDiscountApiEntity(
    val over_a_week: Float?,
    val over_a_month: Float?,
    val first_guest: Float?,
    val drr: Float?
)
