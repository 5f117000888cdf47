/*
 * Holds the postal address sent with a payout bank account, built from stored payout data by
 * parser.
 */
package io.galrerio.rentals.refactor.api.request.billing

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

data class PayoutAddress(
    val address1: String,
    val city: String,
    val state: String,
    val zip: String
) {
    companion object {
        /**
         * Maps region to state and postalCode to zip, and copies the other fields directly.
         */
        fun parser(model: PayoutsData): PayoutAddress = with(model) {
            PayoutAddress(
                address1 = addressLine,
                city = city,
                state = region,
                zip = postalCode
            )
        }
    }
}
