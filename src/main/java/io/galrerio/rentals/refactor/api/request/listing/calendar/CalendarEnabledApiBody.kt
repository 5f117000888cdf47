/*
 * One enabled date range, given as preformatted from and to strings.
 */
package io.galrerio.rentals.refactor.api.request.listing.calendar

data class CalendarEnabledApiBody(
	val from: String,
	val to: String
)
