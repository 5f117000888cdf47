/*
 * Supplies the month-end background binder: each invoke builds a new MonthEndBackgroundBinder over
 * the same calendar view.
 */
package app.calendar.holders

import binders.WeekEdgeBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class MonthEndBackgroundBinderProvider(
   private val calendarView:CalendarView
) : () -> WeekEdgeBinder<ViewContainer> {

   override fun invoke():WeekEdgeBinder<ViewContainer> {
      return MonthEndBackgroundBinder(
         calendarView
      )
   }
}
