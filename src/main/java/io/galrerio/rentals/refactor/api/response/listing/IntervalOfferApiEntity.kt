/*
 * Interval tied to an offer id, exposing from and to as the startPeriod and endPeriod of
 * IntervalApiEntityContainer.
 */
package io.galrerio.rentals.refactor.api.response.listing

import java.util.Date

data class IntervalOfferApiEntity(
    val from : Date,
    val offer_id: String,

    val to : Date
)  : IntervalApiEntityContainer {
    override val endPeriod: Date
        get() = to

    override val startPeriod: Date
        get() = from

}
