/*
 * Hands day holders the library calendar widget, reading host.binding.calendar again on every call
 * rather than once at construction.
 */
package app.calendar.holders

import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class BindingCalendarProvider(
   calendarView:CalendarView
) : CalendarDayContainer {

   private val host = calendarView

   override fun calendarView():com.kizitonwose.calendarview.CalendarView {
      return host.binding.calendar
   }

}
