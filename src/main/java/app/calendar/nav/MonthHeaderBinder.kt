/*
 * Binds each calendar month header. It builds a localized standalone month name, capitalizes its
 * first letter, and combines it with the year through the month_year string into the header title.
 */
package app.calendar.nav

import android.view.View
import app.calendar.holders.MonthContainerHolder
import app.media2.capitalizeFirst
import com.karta.R
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import dates.format
import java.util.Date

class MonthHeaderBinder(private val fragment: HostCalendarFragment) : MonthHeaderFooterBinder<MonthContainerHolder> {
    override fun bind(container: MonthContainerHolder, month: CalendarMonth) {

        val monthTitle: String
        val pattern = "LLLL"

        // Only the month of this date is used, to get the standalone month name
        val date = Date(2000, month.yearMonth.month.value - 1, 1)

        // LLLL yields the full standalone month name; for example, March has month value 3, which
        // becomes index 2 in the Date constructor above.
        monthTitle = format(date, pattern)
        // The safe call skips header views that have no title view.
        container.monthTitle?.text = fragment.getString(R.string.month_year, monthTitle.capitalizeFirst(), month.year)

    }

    /**
     * Wraps each header view in the holder that bind later fills.
     */
    override fun create(view: View): MonthContainerHolder {
        return MonthContainerHolder(view)
    }
}
