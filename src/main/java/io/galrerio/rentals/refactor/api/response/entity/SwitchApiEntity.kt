/*
 * Immutable holder pairing a listing id and date range with pax and rate price entities.
 */
package io.galrerio.rentals.refactor.api.response.entity

import java.util.Date

data class SwitchApiEntity(
    val arrival: Date,
    val departure: Date,
    val listing_id: String,
    val pax: PaxApiEntity,
    val rate_price: RatePriceApiEntity
)
