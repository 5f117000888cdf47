/*
 * Holds bank account details as non-null strings: bank, name, number, phone, routing and swift.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class PayoutBankAccountItemApiResponse(
        val bank: String,
        val name: String,
        val number: String,
        val phone: String,
        val routing: String,
        val swift: String
)
