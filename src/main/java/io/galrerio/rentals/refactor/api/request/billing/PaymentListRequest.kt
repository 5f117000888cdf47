/*
 * Request body for listing payments; both the filter and the paging cursor are optional and may be
 * null.
 */
package io.galrerio.rentals.refactor.api.request.billing

import io.galrerio.rentals.refactor.api.request.CursorOnlyRequestBody

data class PaymentListRequest(
    val filter: Filter?,
    val cursor: CursorOnlyRequestBody?
) {
    /**
     * When omitted, the method type defaults to METHOD_TYPE_ANY.
     */
    data class Filter(val by_owner_id: String, val by_method_type: String = METHOD_TYPE_ANY)

    companion object {
        const val METHOD_TYPE_ANY = "any"
        const val METHOD_TYPE_CARD = "credit_card"
    }
}
