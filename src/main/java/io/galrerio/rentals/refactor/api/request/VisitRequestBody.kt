/*
 * One listing visit with its search context, optional VisitSwitchDetails entries, plus sx and vid.
 */
package io.galrerio.rentals.refactor.api.request

data class VisitRequestBody(

    val listing_id: String,

    val search: SearchVisitRequestBody,

    val list: List<VisitSwitchDetails>? = null,

    val sx: String = "",

    val vid: String = ""
)
