/*
 * Builds the calendar part of a listing update request from a chosen date range, merged with the
 * calendar's existing disabled and custom-price periods. The new range is formatted with
 * formatLocalDateIso and existing periods with formatDateIso. Any list a factory leaves unset
 * stays null.
 */
package io.galrerio.rentals.refactor.api.request.listing.calendar

import app.calendar.util.formatDateIso
import io.galrerio.rentals.refactor.utils.formatDateIso
import app.calendar.util.formatLocalDateIso
import io.galrerio.rentals.refactor.utils.formatLocalDateIso
import io.galrerio.rentals.refactor.data.common.WeekDayItem
import io.galrerio.rentals.refactor.data.host.calendar.DisableCalendarData
import io.galrerio.rentals.refactor.data.host.calendar.ModifiedCalendarData
import org.threeten.bp.LocalDate

data class CalendarApiBody(
	val disabled: List<CalendarDisabledApiBody>? = null,
	val enabled: List<CalendarEnabledApiBody>? = null,
	val modified: List<CalendarModifiedApiBody>? = null,
	val notes: List<CalendarNoteApiBody>? = null
) {
	
	companion object {
		
		/**
		 * Puts the new range first in the disabled list, ahead of each existing disabled period,
		 * and ties the note to that same range. The enabled and modified lists stay null.
		 */
		fun requestBodyDisable(
			disabled: List<DisableCalendarData>,
			start: LocalDate,
			end: LocalDate,
			note: String?
		): CalendarApiBody {
			return CalendarApiBody(
				disabled = listOf(
					CalendarDisabledApiBody(
						from = start.formatLocalDateIso(),
						to = end.formatLocalDateIso()
					)
				) + disabled.map {
					CalendarDisabledApiBody(from = it.period.start.formatDateIso(), to = it.period.end.formatDateIso())
				},
				notes = listOf(
					CalendarNoteApiBody(
						from = start.formatLocalDateIso(),
						to = end.formatLocalDateIso(),
						note = note
					)
				)
			)
		}
		
		/**
		 * Enables the new range and makes it the first modified entry, with the price, week day
		 * indices and excluded false. Existing custom-price periods follow with week_days and
		 * excluded null. Existing disabled periods pass through unchanged.
		 */
		fun requestBodyModify(
			modified: List<ModifiedCalendarData>,
			disabled: List<DisableCalendarData>,
			start: LocalDate,
			end: LocalDate,
			price: Float?,
			weekDays: Collection<WeekDayItem>,
			note: String?
		): CalendarApiBody {
			return CalendarApiBody(
				enabled = listOf(
					CalendarEnabledApiBody(from = start.formatLocalDateIso(), to = end.formatLocalDateIso())
				),
				disabled = disabled.map {
					CalendarDisabledApiBody(from = it.period.start.formatDateIso(), to = it.period.end.formatDateIso())
				},
				modified = listOf(
					CalendarModifiedApiBody(
						from = start.formatLocalDateIso(),
						to = end.formatLocalDateIso(),
						price_usd = price,
						week_days = weekDays.map { weekDay -> requestBodyWeek(weekDay) },
						excluded = false
					)
				) + modified.map {
					CalendarModifiedApiBody(
						from = it.period.start.formatDateIso(), to = it.period.end.formatDateIso(), price_usd = it.customPrice
					)
				},
				notes = listOf(
					CalendarNoteApiBody(
						from = start.formatLocalDateIso(),
						to = end.formatLocalDateIso(),
						note = note
					)
				)
			)
		}
		
		// Maps week day codes 1..7 to zero-based indices 0..6
		fun requestBodyWeek(weekDay: WeekDayItem): Int {
			return when(weekDay.code) {
				1 -> 0
				2 -> 1
				3 -> 2
				4 -> 3
				5 -> 4
				6 -> 5
				7 -> 6
				else -> throw IllegalArgumentException("Unknown week day")
			}
		}
	}
	
}
