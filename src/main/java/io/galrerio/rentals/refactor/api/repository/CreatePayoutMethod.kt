/*
 * Builds a PayoutsRequest from the payout data and sends it with addPayout. The call ignores the
 * response and returns the same input object.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.billing.PayoutsRequest
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

suspend fun ProfileRepositoryImpl.createPayoutMethod(modelPayout: PayoutsData): PayoutsData {
    val payoutRequestUSA = PayoutsRequest.parser(modelPayout)
    profileApiService.addPayout(payoutRequestUSA)
    return modelPayout
}
