/*
 * Immutable result carrying prices, dates and listings, exposed as
 * SearchMapping.SwitchResultApiContainer by forwarding each snake_case field to its interface
 * property.
 */
package io.galrerio.rentals.refactor.api.response.entity

import io.galrerio.rentals.refactor.api.mapping.ApartmentApiContainer
import io.galrerio.rentals.refactor.api.mapping.SearchMapping
import java.util.Date

data class SwitchResultApiEntity(
    val best_price_usd: Float,
    val best_switch_night: Date,
    val full_price_usd: Float,
    val end_date: String,
    val list: List<ListingApiEntity>,
    val prices: List<PriceApiEntity>,
    val start_date: String
) : SearchMapping.SwitchResultApiContainer {
    /**
     * Recomputed on each read; list.first() throws NoSuchElementException when list is empty.
     */
    override val firstApiApartment: ApartmentApiContainer
        get() = list.first()

    /**
     * With a single listing this returns the same element as firstApiApartment; an empty list
     * throws here too.
     */
    override val lastApiApartment: ApartmentApiContainer
        get() = list.last()

    override val bestPriceUSD: Float
        get() = best_price_usd
    override val bestSwitchNight: Date
        get() = best_switch_night
    override val fullPriceUSD: Float
        get() = full_price_usd

    override val pricesApi: List<PriceApiEntity>
        get() = prices
}
