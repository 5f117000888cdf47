/*
 * Adapts a raw switch result, with its first and last listings, prices and optional best-price
 * fields, to the SearchMapping.SwitchResultApiContainer interface. The two listings are passed
 * straight through as apartment containers, and the price list and full price are returned as
 * stored. The nullable best-price and best-night fields are forced to non-null only when they are
 * read.
 */
package io.galrerio.rentals.refactor.api.response

import app.calendar.util.parseDateIso
import io.galrerio.rentals.refactor.api.mapping.ApartmentApiContainer
import io.galrerio.rentals.refactor.api.mapping.SearchMapping
import io.galrerio.rentals.refactor.api.response.entity.ListingInfoApiEntity
import io.galrerio.rentals.refactor.api.response.entity.PriceApiEntity
import java.util.Date

data class SwitchResultDateResponse(
    val firstListingApiEntity: ListingInfoApiEntity,
    val lastListingApiEntity: ListingInfoApiEntity,
    val best_price_usd: Float? = null,
    val best_switch_night: String? = null,
    val full_price_usd: Float,
    val prices: List<PriceApiEntity>
) : SearchMapping.SwitchResultApiContainer {

    override val firstApiApartment: ApartmentApiContainer
        get() = firstListingApiEntity
    override val lastApiApartment: ApartmentApiContainer
        get() = lastListingApiEntity
    /**
     * Throws NullPointerException if read while best_price_usd is null.
     */
    override val bestPriceUSD: Float
        get() = best_price_usd!!
    /**
     * Throws if best_switch_night is null or if parseDateIso returns null for it.
     */
    override val bestSwitchNight: Date
        get() = best_switch_night!!.parseDateIso()!!
    override val fullPriceUSD: Float
        get() = full_price_usd
    override val pricesApi: List<PriceApiEntity>
        get() = prices

}
