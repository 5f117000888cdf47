package app.ui.delegates

import android.view.View
import app.calendar.binders.DayCellBinder
import app.calendar.binders.ViewHolder
import app.calendar.holders.StartEndWeekViewHolder
import app.calendar.model.CalendarDay

/**
 * Only creates holders; one StartEndWeekViewHolder per cell view, never changed by bind.
 */
class CalendarDayBinder2() : DayCellBinder {
    override fun bind(holder: ViewHolder, day: CalendarDay) {
        // These cells need no per-day binding.
    }

    override fun createViewHolder(view: View): StartEndWeekViewHolder {
        return StartEndWeekViewHolder(view)
    }
}
