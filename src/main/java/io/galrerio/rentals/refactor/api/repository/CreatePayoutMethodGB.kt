/*
 * Builds a PayoutRequestGB from the payout data and sends it with addPayout. The call ignores the
 * response and returns the same input object.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.billing.PayoutRequestGB
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

suspend fun ProfileRepositoryImpl.createPayoutMethodGB(payout: PayoutsData): PayoutsData {
    val payoutRequestUSA = PayoutRequestGB.parser(payout)
    profileApiService.addPayout(payoutRequestUSA)
    return payout
}
