/*
 * Calendar interval between two dates with an availability flag and an optional USD price.
 */
package io.galrerio.rentals.refactor.api.response.listing

import java.util.Date

data class IntervalApiEntity(
    val from : Date,
    val is_available: Boolean,
    val price_usd: Int?,
    val to : Date
)
