/*
 * Deletes a payout on the server, then returns the list without any entry whose id matches it. An
 * empty placeholder is put first when no PayoutsData is left.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.request.billing.PayoutsRemoveRequest
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.billing.PayoutsData
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodEmptyItem

internal suspend fun ProfileRepositoryImpl.deletePayout(
    payoutsData: PayoutsData,
    list: List<AdapterEntity>
): List<AdapterEntity> {
    // The server call runs first, so if it throws, no filtered list is returned.
    profileApiService.deletePayout(PayoutsRemoveRequest.parser(payoutsData))
    var newList = list.filter {
        it.id() != payoutsData.id()
    }
    // No payout left: put the empty placeholder at the top
    if (newList.firstOrNull { it is PayoutsData } == null) {
        newList = newList.toMutableList().apply { add(0, PaymentMethodEmptyItem()) }
    }
    return newList
}
