/*
 * Builds a removal request body from a PayoutsData model that carries only its payout_id and a
 * status.
 */
package io.galrerio.rentals.refactor.api.request.billing

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

data class PayoutsRemoveRequest(
    val payout: Payout
) {
    data class Payout(
        val payout_id: String,
        val status: String,
    )

    companion object {
        fun parser(data: PayoutsData): PayoutsRemoveRequest {
            // The status is always "inactive"; no other field of data is used.
            return PayoutsRemoveRequest(Payout(data.payout_id, "inactive"))
        }
    }
}
