package app.ui.delegates

import android.view.View
import app.calendar.holders.StartEndWeekViewHolder
import binders.WeekEdgeBinder
import com.kizitonwose.calendarview.model.CalendarDay

/**
 * Holders are created per view; per-day binding does nothing.
 */
class DayCellAdapter : WeekEdgeBinder<StartEndWeekViewHolder> {
override fun bind(container: StartEndWeekViewHolder, day: CalendarDay) {
// Day cells need no binding beyond their created view holder
}

/**
 * A new holder for each view passed in.
 */
override fun create(view: View): StartEndWeekViewHolder {
return StartEndWeekViewHolder(view)
}
}
