/*
 * Converts the form state in PayoutsData into the nested payout request body: parser copies the
 * bank account fields, reduces the optional country, city and state selections to their ids, and
 * takes the address from PayoutAddress.parser.
 */
package io.galrerio.rentals.refactor.api.request.billing

import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

data class PayoutsRequest(val payout: Payout) {
    data class Payout(
        val bank_account:BankAccount,
        val country:String,
        val method:String
    ){
        data class BankAccount(
            val bank: String ,
            val name: String,
            val number: String,
            val phone: String,
            val routing: String,
            val swift: String,
            val city: String?,
            val state: String?,
            val address: PayoutAddress

        )
    }

    companion object {
        fun parser(model: PayoutsData): PayoutsRequest {
            val account = Payout.BankAccount(
                bank = model.bankAccountData.bank,
                name = model.bankAccountData.name,
                number = model.bankAccountData.number,
                phone = model.bankAccountData.fullNumber.orEmpty(),
                routing = model.bankAccountData.routing,
                swift = model.bankAccountData.swift,
                city = model.cityItem?.id,
                state = model.state?.id,
                address = PayoutAddress.parser(model)
            )
            return PayoutsRequest(
                Payout(
                   bank_account = account,
                    country = model.country?.id.orEmpty(),
                    method = model.method
                )
            )
        }
    }


}
