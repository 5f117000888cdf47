/*
 * Request body combining an optional cursor with a required Filter for listing queries.
 */
package io.galrerio.rentals.refactor.api.request.host

import io.galrerio.rentals.refactor.api.request.CursorRequestBody

data class ListListingRequestBody (
    val cursor: CursorRequestBody?,
    val filter: Filter
) {
    /**
     * by_host_id must be given, while by_status may be null.
     */
    data class Filter(
        val by_host_id: String,
        val by_status: String?
    )
}
