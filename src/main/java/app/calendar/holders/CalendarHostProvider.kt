/*
 * Gives day holders the library calendar widget, reading host.binding.calendar from the wrapped
 * view on every call instead of caching it.
 */
package app.calendar.holders

import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class CalendarHostProvider(
   calendarView:CalendarView
) : CalendarDayContainer {

   private val host = calendarView

   override fun calendarView():com.kizitonwose.calendarview.CalendarView {
      return host.binding.calendar
   }

}
