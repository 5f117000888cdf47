/*
 * Calendar binder for week-edge cells: create wraps the cell view in a StartEndWeekViewHolder, and
 * bind leaves it untouched, so these cells show only their layout.
 */
package app.ui.delegates

import android.view.View
import app.calendar.holders.StartEndWeekViewHolder
import binders.WeekEdgeBinder
import com.kizitonwose.calendarview.model.CalendarDay

class CalendarDayBinder2() : WeekEdgeBinder<StartEndWeekViewHolder> {
    override fun bind(holder: StartEndWeekViewHolder, day: CalendarDay) {
        // These cells need no per-day binding.
    }

    override fun create(view: View): StartEndWeekViewHolder {
        return StartEndWeekViewHolder(view)
    }
}
