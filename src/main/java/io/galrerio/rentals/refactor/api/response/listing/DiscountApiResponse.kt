/*
 * Response pairing an optional promo discount with an optional promo code status.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class DiscountApiResponse(
    val discount: PromoDiscountApiEntity?,
    val status: PromoCodeStatusApiEntity?,
)
