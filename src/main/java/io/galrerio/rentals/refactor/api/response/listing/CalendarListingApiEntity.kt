/*
 * Holds a listing's calendar limits and interval lists as immutable values, with no validation.
 */
package io.galrerio.rentals.refactor.api.response.listing

/**
 * Blocked entries are untyped Any, unlike the typed interval lists beside them.
 */
data class CalendarListingApiEntity(
    val blocked: List<Any>,
    val booking_starts: String,
    val checkin_ends: Int,
    val checkin_starts: Int,
    val checkout_ends: Int,
    val checkout_starts: Int,
    val confirmed: List<IntervalOfferApiEntity>,
    val disabled: List<IntervalDisabledApiEntity>,
    val max_nights_limit: Int,
    val min_nights: Int,
    val modified: List<IntervalModifyApiEntity>,
    val offer_advance_months: Int,
    val offer_expires_prior_days: Int,
    val reserved: List<IntervalReserveApiEntity>
)
