/*
 * Result of a promo code check; the reason, USD amount and percentage may be null.
 */
package io.galrerio.rentals.refactor.api.response.listing

data class PromoCodeStatusApiEntity(
    val result: String,
    val reason: String?,
    val amount_usd: Double?,
    val pct: Double?
)
