/*
 * Holds a bank account given as bank, number, institution and branch strings.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class PayoutBankAccountCAItemApiResponse(
        val bank: String,
        val number: String,
        val institution: String,
        val branch: String
)
