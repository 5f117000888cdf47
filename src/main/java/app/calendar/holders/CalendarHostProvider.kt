package app.calendar.holders

import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class CalendarHostProvider(
   private val calendarView:CalendarView
) : CalendarDayContainer {

   /**
    * This is the same lookup as BindingCalendarProvider: the library view inside the binding.
    */
   override fun calendarView():com.kizitonwose.calendarview.CalendarView {
      return this.calendarView.binding.calendarView
   }

}
