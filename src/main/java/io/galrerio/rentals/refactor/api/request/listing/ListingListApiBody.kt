/*
 * Builds the body for a host's listing list query. It holds a filter on host id and an optional
 * status, plus an optional paging cursor made by RequestBodyUtils.
 */
package io.galrerio.rentals.refactor.api.request.listing

import io.galrerio.rentals.refactor.api.request.CursorRequestBody
import io.galrerio.rentals.refactor.api.request.RequestBodyUtils
import io.galrerio.rentals.refactor.data.common.CursorItem

data class ListingListApiBody(
    val filter: ListingListFilterApiBody,
    val cursor: CursorRequestBody?
) {
    companion object {
        fun parser(hostId: String, status: String? = null, cursor: CursorItem? = null): ListingListApiBody {
            val filter = ListingListFilterApiBody(
                by_host_id = hostId,
                by_status = status,
            )
            // The cursor argument defaults to null. Whatever the helper returns, including null,
            // is stored as the cursor unchanged.
            val cursorBody: CursorRequestBody? = RequestBodyUtils.createPagingCursorBody(cursor)
            return ListingListApiBody(filter = filter, cursor = cursorBody)
        }
    }
}
