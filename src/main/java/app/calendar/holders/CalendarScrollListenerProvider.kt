/*
 * Builds a new CalendarScrollListener on each invoke; every listener adds to the same count field
 * of the shared calendar view.
 */
package app.calendar.holders

import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class CalendarScrollListenerProvider(
   private val calendarView:CalendarView
) : () -> CalendarScrollListener {

   override fun invoke():CalendarScrollListener {
      return CalendarScrollListener(
         calendarView
      )
   }
}
