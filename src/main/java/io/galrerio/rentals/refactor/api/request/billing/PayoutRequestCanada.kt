/*
 * Builds a Canadian bank-account payout request from stored PayoutsData. parser copies the account
 * fields, turns the institution and branch codes into Int through parseIntOrZero, and attaches the
 * address mapping it shares with the GB request.
 */
package io.galrerio.rentals.refactor.api.request.billing

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import app.media2.parseIntOrZero

data class PayoutRequestCanada(
    val payout: Payout
) {
    data class Payout(
        val bank_account_ca: BankAccountCanada,
        val country: String,
        val method: String
    ) {
        data class BankAccountCanada(
            val number: String,
            val institution: Int,
            val bank: String,
            val branch: Int,
            val address: PayoutAddress
        )
    }

    companion object {
        /**
         * Inside with(model), this is the PayoutsData, so PayoutAddress.parser(this) reads the
         * same record as the account fields.
         */
        fun parser(model: PayoutsData): PayoutRequestCanada = with(model) {
            // A null country is sent as an empty string so the non-null field is always set, and
            // method is passed through unchanged.
            PayoutRequestCanada(
                payout = PayoutRequestCanada.Payout(
                    bank_account_ca = PayoutRequestCanada.Payout.BankAccountCanada(
                        number = bankAccountData.number,
                        institution = bankAccountData.institution.parseIntOrZero(),
                        bank = bankAccountData.bank,
                        branch = bankAccountData.branchCode.parseIntOrZero(),
                        address = PayoutAddress.parser(this)
                    ),
                    country = country?.id ?: "",
                    method = method
                )
            )
        }
    }
}
