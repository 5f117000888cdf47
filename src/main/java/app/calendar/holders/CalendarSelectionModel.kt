package app.calendar.holders

import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import org.threeten.bp.LocalDate
import com.kizitonwose.calendarview.model.CalendarDay as CalendarCell
import com.kizitonwose.calendarview.model.DayOwner

/**
 * The selection a calendar's cells show: the chosen dates, which days can be chosen, and the
 * apartment whose prices and blocked days the cells show.
 */
interface CalendarSelectionModel {
    val disableType: DisableType
    val today: LocalDate
    val apartment: ApartmentCalendarItem? get() = null
    /** Whether the cells tell available days (white) from unavailable ones (grey). */
    val isSelectable: Boolean get() = false
    val startDate: LocalDate?
    val endDate: LocalDate?

    fun setCheckIn(date: LocalDate)
    fun setCheckOut(date: LocalDate)
    fun isDateAvailable(date: calendar.CalendarDay): Boolean = isAvailable(date)
    fun isAvailable(day: calendar.CalendarDay): Boolean
    /** From check-in (inclusive) to check-out (exclusive). */
    fun isInRange(day: LocalDate): Boolean
    /** From check-in (exclusive) to check-out (inclusive). */
    fun isInRangeEndInclusive(day: LocalDate): Boolean

    fun firstSelectedDate(): LocalDate? = startDate
    /** A range calendar takes check-in and check-out; a single-date one only moves check-in. */
    fun isRangeMode(): Boolean = true
    /** Drops the check-out, so that a new range can start. */
    fun clearCheckOut() {}
}

// The cells read the model through these; a cell of a calendar with no model yet sees no
// selection, today's date and no disabled days.
fun CalendarSelectionModel?.startDate(): LocalDate? = this?.startDate
fun CalendarSelectionModel?.endDate(): LocalDate? = this?.endDate
fun CalendarSelectionModel?.today(): LocalDate = this?.today ?: LocalDate.now()
fun CalendarSelectionModel?.disableType(): DisableType = this?.disableType ?: DisableType.NONE
fun CalendarSelectionModel?.isSelectedDay(day: CalendarCell): Boolean =
    this?.isDateAvailable(calendar.CalendarDay(day)) ?: true
fun CalendarSelectionModel?.apartmentItem(): ApartmentCalendarItem? = this?.apartment
/** The cell before a week row is filled when the row's first day follows check-in up to check-out. */
fun CalendarSelectionModel?.isStartBackgroundDay(date: LocalDate): Boolean? = this?.isInRangeEndInclusive(date)
/** The cell after a week row is filled when the row's last day is from check-in up to before check-out. */
fun CalendarSelectionModel?.isEndBackgroundDay(date: LocalDate): Boolean? = this?.isInRange(date)

// The day cell's tap (ReservationClickRouter) reads and moves the selection through these.
/**
 * A day can be tapped when its cell is drawn enabled (a day of the shown month that disableType
 * leaves on) and the model lets it be chosen next (isDateAvailable).
 */
fun CalendarSelectionModel?.isSelectable(day: CalendarCell): Boolean = day.owner == DayOwner.THIS_MONTH &&
    !(day.date.isBefore(today()) && disableType() == DisableType.BEFORE_TODAY) &&
    !(!day.date.isBefore(today().plusDays(1)) && disableType() == DisableType.AFTER_TODAY) &&
    isSelectedDay(day)
fun CalendarSelectionModel?.isSingleSelection(): Boolean = this?.isRangeMode() == false
fun CalendarSelectionModel?.setStartDate(date: LocalDate) { this?.setCheckIn(date) }
/** A null date drops the check-out. */
fun CalendarSelectionModel?.setEndDate(date: LocalDate?) {
    if (date != null) this?.setCheckOut(date) else this?.clearCheckOut()
}
