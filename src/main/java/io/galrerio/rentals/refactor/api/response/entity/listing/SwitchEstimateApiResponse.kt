/*
 * Holds a list of estimate offers with an optional overall rate price and an optional promo code
 * status.
 */
package io.galrerio.rentals.refactor.api.response.entity.listing

import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.listing.PromoCodeStatusApiEntity

data class SwitchEstimateApiResponse(
    val estimate: List<EstimateOfferApiEntity>,
    val price: RatePriceApiEntity?,
    val promocode: PromoCodeStatusApiEntity?
)
