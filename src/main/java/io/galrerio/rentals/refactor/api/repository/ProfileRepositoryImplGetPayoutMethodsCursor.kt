/*
 * Loads one page of payout methods, places them between a header and a footer, and maps the
 * response pager to the model.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.ProfileMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodFooterItem
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodHeaderItem

internal suspend fun ProfileRepositoryImpl.getPayoutMethodsCursor(cursorEntity: CursorItem): PagerResult {
    // The body pairs the fixed "active" value with the given cursor, so each call fetches one
    // page.
    val body = RequestBodyUtils.createPagingCursorPayoutBody(
        "active",
        cursorEntity
    )
    val response = profileApiService.getListPayout(body)
    // Payouts reuse the payment method header and footer item types.
    val newList =
        listOf(PaymentMethodHeaderItem()) + ProfileMapping.fromApiToModelPayoutList(response) +
            PaymentMethodFooterItem()
    return PagerResult(
        newList,
        CommonMapping.fromApiToModel(response.pager)
    )
}
