/*
 * Sets a payout as default on the server, then rebuilds the adapter list so the local default
 * flags match.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.billing.PayoutsDefaultRequest
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData

suspend fun ProfileRepositoryImpl.setDefaultPayout(
    payoutsData: PayoutsData,
    items: List<AdapterEntity>,
): List<AdapterEntity> {
    profileApiService.setDefaultPayout(
        PayoutsDefaultRequest.parser(payoutsData)

    )

    // Only the payout with the matching id stays marked as default
    return items.map {
        // Non-payout items pass through unchanged; with payouts A and B and B chosen, A gets
        // is_default false and B gets true.
        if (it is PayoutsData) {
            it.copy(
                is_default = payoutsData.payout_id == it.payout_id
            )
        } else {
            it
        }
    }
}
