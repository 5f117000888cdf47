/*
 * Loads one page of billing payment methods and places the mapped items between a header and a
 * footer. The response pager is converted to the model as well.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.mapping.CommonMapping
import io.galrerio.rentals.refactor.api.mapping.ProfileMapping
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.api.request.billing.PaymentListRequest
import io.galrerio.rentals.refactor.data.common.CursorItem
import io.galrerio.rentals.refactor.data.common.PagerResult
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodFooterItem
import io.galrerio.rentals.refactor.data.profile.payment.PaymentMethodHeaderItem

internal suspend fun ProfileRepositoryImpl.getPaymentMethodsCursor(
    cursorEntity: CursorItem,
    noRegistrationFlow: Boolean
): PagerResult {
    val cursorBody = RequestBodyUtils.createPagingCursorOnlyBody(cursorEntity)
    // Without registration the request has no account filter and no cursor, so cursorEntity is not
    // used. Otherwise the request is filtered by the current account and paged with the cursor.
    val request = if (noRegistrationFlow) {
        PaymentListRequest(null, null)
    } else {
        PaymentListRequest(PaymentListRequest.Filter(userUtilService.getCurrentUser().account_id), cursorBody)
    }
    val response = profileApiService.getBillingList(request)
    // Each page adds its own header and footer, so two methods become four items.
    val newList =
        listOf(PaymentMethodHeaderItem()) + ProfileMapping.fromApiToModelPayment(response) + PaymentMethodFooterItem()
    return PagerResult(
        newList,
        CommonMapping.fromApiToModel(response.pager)
    )
}
