package binders

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.ViewContainer

/**
 * Binds the cell that the calendar puts before (weekStartBinder) or after (weekEndBinder) each
 * week row: made once per cell, then bound to the first or last day of the row it stands by.
 */
interface WeekEdgeBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(holder: T, day: CalendarDay)
}
