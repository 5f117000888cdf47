/*
 * Pairs a listing id with a calendar body to form the full calendar update request. Each factory
 * only forwards its arguments to the matching CalendarApiBody factory. The disable variant
 * therefore blocks the range, and the modify variant enables and prices it. A week day code
 * outside 1..7 makes the modify variant throw IllegalArgumentException before any request body
 * exists.
 */
package io.galrerio.rentals.refactor.api.request.listing.calendar

import io.galrerio.rentals.refactor.data.common.WeekDayItem
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import org.threeten.bp.LocalDate

data class ListingCalendarUpdateApiBody(
	val listing_id: String,
	val calendar: CalendarApiBody
) {
	companion object {
		
		fun requestBodyCalendarDisable(
			listingId: String,
			disabled: List<DisableCalendarData>,
			start: LocalDate,
			end: LocalDate,
			note: String?
		): ListingCalendarUpdateApiBody {
			return ListingCalendarUpdateApiBody(
				listingId, CalendarApiBody.requestBodyDisable(disabled, start, end, note)
			)
		}
		
		fun requestBodyCalendarModify(
			listingId: String,
			modified: List<ModifiedCalendarData>,
			disabled: List<DisableCalendarData>,
			start: LocalDate,
			end: LocalDate,
			price: Float?,
			weekDays: Collection<WeekDayItem>,
			note: String?
		): ListingCalendarUpdateApiBody {
			return ListingCalendarUpdateApiBody(
				listingId, CalendarApiBody.requestBodyModify(
					modified = modified,
					disabled = disabled,
					start = start,
					end = end,
					price = price,
					weekDays = weekDays,
					note = note
				)
			)
		}
		
	}
}
