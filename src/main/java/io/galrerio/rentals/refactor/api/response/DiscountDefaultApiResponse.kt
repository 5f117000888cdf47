/*
 * Holds the list of public discounts returned in one default-discount response.
 */
package io.galrerio.rentals.refactor.api.response

data class DiscountDefaultApiResponse(
    val public_discounts: List<DiscountDefaultValueApiEntity>
)
