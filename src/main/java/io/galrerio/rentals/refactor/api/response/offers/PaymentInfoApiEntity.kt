/*
 * Holds an offer's payment data, where cc and paid_at may be null.
 */
package io.galrerio.rentals.refactor.api.response.offers

import java.util.Date

data class PaymentInfoApiEntity(
    val amount_total_usd: Float,
    val cc: Cc?,
    val paid_at: Date?,
    val payment_id: String,
    val payment_method: PaymentMethod
)
