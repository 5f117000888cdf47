/*
 * Holds the same fields as VisitRequestBody without its list, so entries cannot nest further.
 */
package io.galrerio.rentals.refactor.api.request

class VisitSwitchDetails(
    val listing_id: String,

    val search: SearchVisitRequestBody,

    val sx: String = "",

    val vid: String = ""
)
