/*
 * Caches the month label, day-of-week view and divider of one calendar row view.
 */
package app.calendar.holders

import android.view.View
import android.widget.TextView
import app.calendar.binders.ViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.ui.view.calendar.DayWeekView

internal class CalendarDayViewHolder(view: View) : ViewHolder(view) {
  /**
   * The !! makes construction throw if the inflated layout lacks this id.
   */
  val monthText: TextView = view.findViewById<TextView>(R.id.calendar_month_text)!!

  val dayWeekView: DayWeekView = view.findViewById<DayWeekView>(R.id.day_week_view)!!
  val dayWeekViewDivider: View = view.findViewById<View>(R.id.day_week_view_divider)!!
}
