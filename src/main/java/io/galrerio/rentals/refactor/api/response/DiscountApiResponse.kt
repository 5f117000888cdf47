/*
 * Discount response carrying a list of DiscountValueApiEntity under discounts_availability.
 */
package io.galrerio.rentals.refactor.api.response

data class DiscountApiResponse(
        val discounts_availability: List<DiscountValueApiEntity>
)
