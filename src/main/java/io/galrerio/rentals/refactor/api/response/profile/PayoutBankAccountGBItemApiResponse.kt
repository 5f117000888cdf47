/*
 * Holds a bank account identified by its number and sortcode strings.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class PayoutBankAccountGBItemApiResponse(
        val number: String,
        val sortcode: String
)
