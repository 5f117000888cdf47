/*
 * Supplies the month header binder: each invoke returns a new MonthHeaderBinder built on the same
 * context.
 */
package app.calendar.holders

import android.content.Context
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer

class MonthHeaderBinderProvider(
   private val context:Context
) : () -> MonthHeaderFooterBinder<ViewContainer> {

   override fun invoke():MonthHeaderFooterBinder<ViewContainer> {

      return MonthHeaderBinder(
         context
      )
   }
}
