/*
 * Carries an offer's raw fields as strings, numbers and nested entities, and exposes arrival and
 * departure as Date values through IntervalApiEntityContainer. The dates are parsed only when the
 * two properties are read.
 */
package io.galrerio.rentals.refactor.api.response.offers

import io.galrerio.rentals.refactor.api.response.entity.PaxApiEntity
import io.galrerio.rentals.refactor.api.response.entity.RatePriceApiEntity
import io.galrerio.rentals.refactor.api.response.listing.IntervalApiEntityContainer
import app.calendar.util.parseDate
import java.util.Date

data class DeclineOfferApiEntity(
    val arrival: String,
    val cancel_reason_message: String,
    val cancel_reason_type: String,
    val checkin_after: Int,
    val checkout_until: Int,
    val created_at: String,
    val departure: String,
    val guest_id: String,
    val host_id: String,
    val listing_id: String,
    val offer_id: String,
    val owner_id: String,
    val pax: PaxApiEntity,
    val payment_id: String,
    val rate_price: RatePriceApiEntity,
    val reminders: Int,
    val special: Boolean,
    val status: String,
    val updated_at: String
) : IntervalApiEntityContainer {
    /**
     * Parsed from departure with the yyyy-MM-dd pattern on every access. If parseDate returns
     * null, the !! throws a NullPointerException instead of yielding a missing date.
     */
    override val endPeriod: Date
        get() = departure.parseDate("yyyy-MM-dd")!!
    /**
     * Read from arrival with the same pattern and the same throw on null.
     */
    override val startPeriod: Date
        get() = arrival.parseDate("yyyy-MM-dd")!!
}
