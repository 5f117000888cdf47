package app.calendar.holders

import io.galrerio.rentals.refactor.data.calendar.DisableType
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import org.threeten.bp.LocalDate
import com.kizitonwose.calendarview.model.CalendarDay as CalendarCell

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
