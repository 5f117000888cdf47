/*
 * Holds one estimate offer: arrival and departure as strings, identifier strings, the party and a
 * rate price.
 */
package io.galrerio.rentals.refactor.api.response.entity.listing

import io.galrerio.rentals.refactor.api.response.entity.PaxApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity

data class EstimateOfferApiEntity(
    val arrival: String,
    val departure: String,
    val listing_id: String,
    val sx: String,
    val vid: String,
    val pax: PaxApiEntity,
    val rate_price: RatePriceApiEntity,
    val vids: Map<Int, String>?
)
