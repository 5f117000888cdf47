/*
 * A note tied to a date range; the note text may be null.
 */
package io.galrerio.rentals.refactor.api.request.listing.calendar

data class CalendarNoteApiBody(
	val from: String,
	val to: String,
	val note: String?
)
