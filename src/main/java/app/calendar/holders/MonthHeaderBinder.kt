/*
 * Titles each month header with its month name and year and hides the weekday row and its divider,
 * creating a CalendarDayViewHolder per header view.
 */
package app.calendar.holders

import android.content.Context
import android.view.View
import com.karta.R
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.utils.formatDate as formatWithPattern
import views.setVisible
import java.util.Date
import strings.capitalizeFirst

/**
 * Shows the month name and year and hides the weekday row and its divider.
 */
class MonthHeaderBinder(
   private val context:Context
) : MonthHeaderFooterBinder<ViewContainer> {

   override fun create(view:View):ViewContainer {
      return CalendarDayViewHolder(
         view
      )
   }

   override fun bind(container:ViewContainer, month:CalendarMonth) {
      (container as CalendarDayViewHolder).apply {
         monthText.apply {
            // java.util.Date takes a zero-based month, so month.value - 1 maps March (3) to index
            // 2. The LLLL pattern yields only the stand-alone month name, so the year passed to
            // Date does not appear. The name goes through capitalizeFirst, and month_year then
            // adds month.year.
            text = this@MonthHeaderBinder.context.getString(
               R.string.month_year,
               capitalizeFirst(
                  Date(
                     2000,
                     month.yearMonth.month.value -
                             1,
                     1
                  ).formatWithPattern(
                     "LLLL"
                  )
               ),
               month.year
            )
         }
         dayWeekView.setVisible(
            false
         )
         dayWeekViewDivider.setVisible(
            false
         )
      }
   }
}
