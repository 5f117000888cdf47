/*
 * Wraps just the payout_id of a PayoutsData model in a one-field request body, built by the
 * companion parser.
 */
package io.galrerio.rentals.refactor.api.request.billing

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

data class PayoutsDefaultRequest(
    val payout_id: String,
) {

    companion object {
        fun parser(data: PayoutsData): PayoutsDefaultRequest {
            return PayoutsDefaultRequest(data.payout_id)
        }
    }
}
