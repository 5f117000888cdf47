/*
 * Builds the nested US bank-account payout request from a PayoutsData model. The parser copies the
 * account number, aba and deposit type, and builds the address through PayoutAddress.parser. It
 * then wraps the account with country and method.
 */
package io.galrerio.rentals.refactor.api.request.billing

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

data class PayoutRequestUSA(
    val payout: Payout
) {
    data class Payout(
        val bank_account_us: BankAccountUSA,
        val country: String,
        val method: String
    ) {
        data class BankAccountUSA(
            val number: String,
            val aba: String,
            val deposit_type: String,
            val address: PayoutAddress
        )
    }

    companion object {
        fun parser(model: PayoutsData) : PayoutRequestUSA {
            val number = model.bankAccountData.number
            val aba = model.bankAccountData.aba
            val deposit_type = model.bankAccountData.depositType
            val address = PayoutAddress.parser(model)
            val bank_account_us = Payout.BankAccountUSA(number, aba, deposit_type, address)
            // A missing country becomes an empty string, so country is never null.
            val country = model.country?.id ?: ""
            val method = model.method
            val payout = Payout(bank_account_us, country, method)

            return PayoutRequestUSA(payout)
        }
    }
}
