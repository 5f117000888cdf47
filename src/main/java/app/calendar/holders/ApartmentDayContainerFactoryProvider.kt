/*
 * Supplies the apartment calendar's day binder: each invoke builds a new
 * ApartmentDayContainerFactory over the same context and calendar view, so callers never share one
 * binder instance.
 */
package app.calendar.holders

import android.content.Context
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class ApartmentDayContainerFactoryProvider(
   private val context:Context,
   private val calendarView:CalendarView
) : () -> DayBinder<ViewContainer> {

   override fun invoke():DayBinder<ViewContainer> {
      return ApartmentDayContainerFactory(
          context,
          calendarView =calendarView
      )
   }
}
