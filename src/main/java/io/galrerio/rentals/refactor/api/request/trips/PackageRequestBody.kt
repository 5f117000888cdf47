/*
 * Pairs a required guest id with an optional paging cursor; the companion parser forwards both to
 * the constructor unchanged.
 */
package io.galrerio.rentals.refactor.api.request.trips

import io.galrerio.rentals.refactor.api.request.CursorRequestBody

data class PackageRequestBody(val by_guest_id: String,
                              val cursor: CursorRequestBody? = null) {
    companion object {
        /**
         * Because cursor defaults to null, a call with only guestId yields a body with no cursor.
         */
        fun parser(guestId: String,
                   cursor: CursorRequestBody? = null): PackageRequestBody {
            return PackageRequestBody(guestId, cursor)
        }
    }
}
