/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry here serves;
 * written from the app's calls. One day cell: its date and which month of the grid owns it.
 */
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate
import java.io.Serializable

data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable {
    val day: Int get() = date.dayOfMonth
}
