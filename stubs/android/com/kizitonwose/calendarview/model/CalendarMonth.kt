/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), written from the app's calls:
 * a month of the grid, as weeks of seven days that start on the calendar's first day of week.
 */
package com.kizitonwose.calendarview.model

import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth
import java.io.Serializable

data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) : Serializable {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue

    companion object {
        /** The weeks that hold [yearMonth]: days before its first and after its last day pad the rows. */
        fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val first = yearMonth.atDay(1)
            val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            val cells = lead + yearMonth.lengthOfMonth()
            val rows = (cells + 6) / 7
            val start = first.minusDays(lead.toLong())
            val weeks = (0 until rows).map { row ->
                (0 until 7).map { col ->
                    val date = start.plusDays((row * 7 + col).toLong())
                    val owner = when {
                        date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                        YearMonth.from(date) == yearMonth -> DayOwner.THIS_MONTH
                        else -> DayOwner.NEXT_MONTH
                    }
                    CalendarDay(date, owner)
                }
            }
            return CalendarMonth(yearMonth, weeks)
        }
    }
}
