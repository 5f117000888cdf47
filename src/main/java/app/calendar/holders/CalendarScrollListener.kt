package app.calendar.holders

import androidx.recyclerview.widget.RecyclerView
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

/**
 * Accumulates the vertical scroll offset and reports whether the calendar is scrolled.
 */
class CalendarScrollListener(
   private val calendarView:CalendarView
) : RecyclerView.OnScrollListener() {

   override fun onScrolled(
      recyclerView:RecyclerView,
      dx:Int,
      dy:Int
   ) {

      // The count lives on the calendar view and survives new listeners. Scrolling 120 down then
      // 120 up reports false.
      calendarView.count += dy
      val i:Int = calendarView.count
      calendarView.nestedScrollCallback?.invoke(
         i > 0
      )
   }
}
