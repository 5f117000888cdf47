/*
 * One priced date range; week days and excluded are optional.
 */
package io.galrerio.rentals.refactor.api.request.listing.calendar

data class CalendarModifiedApiBody(
	val from: String,
	val to: String,
	val price_usd: Float?,
	val week_days: List<Int>? = null,
	val excluded: Boolean? = null
)
