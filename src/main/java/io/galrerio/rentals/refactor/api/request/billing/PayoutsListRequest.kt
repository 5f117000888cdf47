/*
 * Request body for listing payouts filtered by a status string, with a nullable cursor.
 */
package io.galrerio.rentals.refactor.api.request.billing

import io.galrerio.rentals.refactor.api.request.CursorOnlyRequestBody

data class PayoutsListRequest(
    val filter: Filter,
    val cursor: CursorOnlyRequestBody?
) {
    data class Filter (val by_status: String)
}
