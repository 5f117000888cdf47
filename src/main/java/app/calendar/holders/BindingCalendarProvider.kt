package app.calendar.holders

import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class BindingCalendarProvider(
   private val calendarView:CalendarView
) : CalendarDayContainer {

   /**
    * Exposes the library calendar view held in the custom view's binding.
    */
   override fun calendarView():com.kizitonwose.calendarview.CalendarView {
      return calendarView.binding.calendarView
   }

}
