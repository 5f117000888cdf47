/*
 * Describes one payout method entry: its identifier, method, country, status and default flag.
 */
package io.galrerio.rentals.refactor.api.response.profile

data class PayoutItemApiResponse (
    val bank_account: PayoutBankAccountItemApiResponse?,
    val bank_account_us: PayoutBankAccountUSItemApiResponse?,
    val bank_account_ca: PayoutBankAccountCAItemApiResponse?,
    val bank_account_gb: PayoutBankAccountGBItemApiResponse?,
    val country: String,
    val is_default: Boolean,
    val method: String,
    val payout_id: String,
    val status: String
)
