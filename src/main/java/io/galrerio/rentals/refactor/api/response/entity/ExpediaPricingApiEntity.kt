/*
 * Data class of twelve nullable Float pricing amounts with no methods of its own, so any amount
 * may be absent and readers must handle null.
 */
package io.galrerio.rentals.refactor.api.response.entity

data class ExpediaPricingApiEntity(
    val base_rate: Float?,
    val totals_exclusive: Float?,
    val totals_inclusive: Float?,
    val total_property_fees: Float?,
    val tax_and_service_fee: Float?,
    val extra_person_fee: Float?,
    val compensation: Float?,
    val property_fee: Float?,
    val sales_tax: Float?,
    val fees_resort_fee: Float?,
    val fees_mandatory_fee: Float?,
    val fees_mandatory_tax: Float?,
)
