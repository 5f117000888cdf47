/*
 * Supplies the general calendar's day binder: each invoke returns a new DayContainerFactory over
 * the same context and calendar view instead of reusing one.
 */
package app.calendar.holders

import android.content.Context
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class DayContainerFactoryProvider(
   private val context:Context,
   private val calendarView:CalendarView
) : () -> DayBinder<ViewContainer> {

   override fun invoke():DayBinder<ViewContainer> {
      return DayContainerFactory(
         context,
         calendarView
      )
   }
}
