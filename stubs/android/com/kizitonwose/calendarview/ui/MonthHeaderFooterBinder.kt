/*
 * Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), written from the app's calls:
 * makes the container of a month header or footer, then binds it to each month it shows.
 */
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarMonth

interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
