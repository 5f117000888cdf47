/*
 * Colors the whole week row behind each day that the calendar listener flags as a start-background
 * day, with one StartEndWeekViewHolder per view. Flagged days get the calendar's way color, except
 * on the 1st of the month, where the ISO weekday picks the color. Unflagged days get 0, a fully
 * transparent color.
 */
package app.calendar.holders

import android.graphics.Color
import android.view.View
import binders.WeekEdgeBinder
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

/**
 * Colors the week background of days the listener marks as start background days;
 * on the first day of the month the color depends on the weekday.
 */
class MonthStartBackgroundBinder(
   private val calendarView:CalendarView
) : WeekEdgeBinder<ViewContainer> {

   override fun create(view:View):StartEndWeekViewHolder {
      return StartEndWeekViewHolder(
         view
      )
   }

   override fun bind(holder:ViewContainer, day:CalendarDay) {
      (holder as StartEndWeekViewHolder).apply {
         val date = day.date
         calendarView.listener.isStartBackgroundDay(
            date
         ).let {
            // it == true treats a null answer as not flagged. Always setting a color, even 0,
            // clears any color a recycled holder kept.
            holder.weekRoot.setBackgroundColor(
               if(it == true)
               {
                  date.dayOfMonth.let { day ->
                     if(day == 1)
                     {
                        // A 1st falling on a Monday (1) gets the fixed parsed color and one on a
                        // Sunday (7) the way color; on any other weekday, for example a Thursday,
                        // the row stays transparent.
                        when(date.dayOfWeek.value)
                        {
                           1 -> {
                              Color.parseColor(
                                 "#f2f6f9"
                              )
                           }
                           7 -> {
                              calendarView.colorWay
                           }
                           else -> 0
                        }
                     }
                     else
                     {
                        calendarView.colorWay
                     }
                  }
               }
               else
               {
                  0
               }
            )
         }
      }
   }
}
