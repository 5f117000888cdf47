/*
 * Holds a bank account given by aba, deposit_type and number strings.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class PayoutBankAccountUSItemApiResponse(
        val aba: String,
        val deposit_type: String,
        val number: String
)
