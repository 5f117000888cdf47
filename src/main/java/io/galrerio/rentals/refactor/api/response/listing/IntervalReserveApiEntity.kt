/*
 * Reservation interval tied to an offer id with a deadline date; only from and to feed the
 * container's period properties.
 */
package io.galrerio.rentals.refactor.api.response.listing

import java.util.Date

data class IntervalReserveApiEntity(
    val from : Date,
    val offer_id: String,
    val to : Date,
    val deadline : Date

) : IntervalApiEntityContainer {
    override val endPeriod: Date
        get() = to

    override val startPeriod: Date
        get() = from

}
