/*
 * Builds the selection drawables on each invoke, reading the calendar view's useWayColor at that
 * moment, so a later change applies to the next set built.
 */
package app.calendar.holders

import android.content.Context
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class CalendarStyleProvider(
   private val context:Context,
   private val calendarView:CalendarView
) : () -> SelectionDrawables {

   override fun invoke():SelectionDrawables {
      return CalendarSelectionDrawables(
         context,
         calendarView.useWayColor
      )
   }
}
