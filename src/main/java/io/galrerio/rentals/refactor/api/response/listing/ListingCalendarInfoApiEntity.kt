/*
 * Carries a listing's calendar settings as read-only data with no logic.
 */
package io.galrerio.rentals.refactor.api.response.listing

import java.util.Date

/**
 * Only booking_starts is nullable, and all other properties are required.
 */
data class ListingCalendarInfoApiEntity(
    val checkin_ends: Int,
    val checkin_starts: Int,
    val checkout_ends: Int,
    val checkout_starts: Int,
    val booking_starts: Date?,
    val intervals: List<IntervalApiEntity>,
    val max_nights_limit: Int,
    val min_nights: Int,
) {
}
