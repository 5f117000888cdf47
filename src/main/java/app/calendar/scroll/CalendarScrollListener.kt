/*
 * Waits for the calendar's RecyclerView to come to rest. When the scroll state becomes idle, it
 * calls n() on what CalendarView.m0 returns for the given calendarView; scroll deltas are ignored.
 */
package app.calendar.scroll

import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.CalendarView

class CalendarScrollListener(private val calendarView: CalendarView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            CalendarView.m0(calendarView).n()
        }
    }
}
