/*
 * Holds one chained listing with its total price, stay and switch dates, and an optional average
 * and promo code status.
 */
package io.galrerio.rentals.refactor.api.response.listing

import io.galrerio.rentals.refactor.api.response.entity.ListingApiEntity
import java.util.Date

data class SwitchApiEntityNew(
    val chained: ListingApiEntity,
    val total_price: Float,
    val arrival: Date,
    val departure: Date,
    val switch_date: Date,
    val average_drr: Float?,
    val promocode: PromoCodeStatusApiEntity?
)
