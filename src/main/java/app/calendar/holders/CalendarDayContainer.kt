package app.calendar.holders

import callbacks.DelegatingAdapter
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay

/**
 * Owner of a calendar's day cells: gives the calendar they belong to and hears their clicks.
 * Screens give the calendar under one of the names below; each default reads the next, so an
 * implementer overrides one of them.
 */
interface CalendarDayContainer {

    val calendarView: CalendarView get() = calendarView()

    fun calendarView(): CalendarView = calendarContainerView

    val calendarContainerView: CalendarView get() = getSelectDateCalendarView()

    fun getSelectDateCalendarView(): CalendarView = calendarView

    /** Tooltips shown over the calendar, if any (given as delegatingAdapter or getTooltipProvider()). */
    val delegatingAdapter: DelegatingAdapter? get() = getTooltipProvider()

    fun getTooltipProvider(): DelegatingAdapter? = null

    /** A day cell was tapped. */
    fun onDayClicked(day: CalendarDay) {}
}
