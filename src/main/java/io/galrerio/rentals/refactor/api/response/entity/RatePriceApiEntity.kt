/*
 * Holds one rate's price breakdown, pairing most amounts with a USD figure, along with refund,
 * discount and policy details. It also exposes the cancellation policies and notes as
 * ready-to-show text.
 */
package io.galrerio.rentals.refactor.api.response.entity

/**
 * Every constructor value is nullable, so any part of the breakdown may be missing.
 */
data class RatePriceApiEntity(
    val base_price: Float?,
    val base_price_usd: Float?,
    val cleaning_fee: Float?,
    val cleaning_fee_usd: Float?,
    val nightly_base_price: Float?,
    val nightly_base_price_usd: Float?,
    val nights: Int?,
    val cancellation_policies: List<String>?,
    val notes: List<String>?,
    val service_commission: Float?,
    val service_commission_usd: Float?,
    val subtotal_price: Float?,
    val subtotal_price_usd: Float?,
    val total_price: Float?,
    val total_price_usd: Float?,
    val vat_tax: Float?,
    val vat_tax_usd: Float?,
    val price_diff: Float?,
    val price_diff_usd: Float?,
    val additional_discount: Float?,
    val additional_discount_usd: Float?,
    val service_host_commission: Float?,
    val service_host_commission_usd: Float?,
    val nightly_avg_price: Float?,
    val nightly_avg_price_usd: Float?,
    val cp_preset: String?,
    val pricing: ExpediaPricingApiEntity?,
    val pricing_usd: ExpediaPricingApiEntity?,
    val discount_value: RatePriceDiscountApiEntity?,
    val refundable: Boolean?,
    val refundable_before: String?,
    val discounts: List<DiscountWelcomeApiEntity>?,
    val partner_taxes_and_fees: Float?,
    val partner_taxes_and_fees_usd: Float?,
    val average_drr: Float?,
    val currency: String?
){
    /**
     * Joins the policies one per line, so ["A", "B"] gives "A\nB". A null list yields "", as does
     * an empty one. The getter rebuilds the string on each access.
     */
    val cancellationText: String get() = cancellation_policies?.joinToString(separator = "\n") { s -> s } ?: ""
    /**
     * Builds the notes text the same way as the cancellation text, with "" when the notes are null
     * or empty.
     */
    val notesText: String get() = notes?.joinToString(separator = "\n") { s -> s } ?: ""
}
