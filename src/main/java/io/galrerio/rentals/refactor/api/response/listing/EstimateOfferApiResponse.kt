/*
 * Response holding a non-null estimated offer and a promo code status that may be null.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.listing.EstimateOfferApiEntity

data class EstimateOfferApiResponse(
    val offer: EstimateOfferApiEntity,
    val promocode: PromoCodeStatusApiEntity?
)
