/*
 * Guest-side cancellation amounts as Float values, five of six named in USD, plus an Int count of
 * nights.
 */
package io.galrerio.rentals.refactor.api.response.trips

data class TripCancelPreviewGuestApiResponse(
    val nightly_avg_price_usd: Float,
    val service_fee: Float,
    val vat_tax_usd: Float,
    val nights: Int,
    val eligible_for_refund_usd: Float,
    val refund_tax_usd: Float,
    val total_refund_usd: Float
)
