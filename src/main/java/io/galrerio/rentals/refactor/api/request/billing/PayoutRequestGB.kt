/*
 * Builds a British bank-account payout request from stored PayoutsData. It copies the account
 * number and sort code as strings and reuses the shared address mapping.
 */
package io.galrerio.rentals.refactor.api.request.billing

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

data class PayoutRequestGB(
    val payout: Payout
) {
    data class Payout(
        val bank_account_gb: BankAccountGB,
        val country: String,
        val method: String
    ) {
        /**
         * The sort code stays a String, unlike the Canadian institution and branch codes, which
         * are converted to Int.
         */
        data class BankAccountGB(
            val number: String,
            val sortcode: String,
            val address: PayoutAddress
        )
    }

    companion object {
        /**
         * Inside with(model), this is the PayoutsData, and a null country becomes an empty string.
         */
        fun parser(model: PayoutsData): PayoutRequestGB = with(model) {
            PayoutRequestGB(
                payout = PayoutRequestGB.Payout(
                    bank_account_gb = PayoutRequestGB.Payout.BankAccountGB(
                        number = bankAccountData.number,
                        sortcode = bankAccountData.sortCode,
                        address = PayoutAddress.parser(this)
                    ),
                    country = country?.id ?: "",
                    method = method
                )
            )
        }
    }
}
