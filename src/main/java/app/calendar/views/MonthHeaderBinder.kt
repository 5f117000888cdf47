package app.calendar.views

import android.view.View
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer as ViewHolder
import app.calendar.holders.CalendarDayViewHolder
import com.kizitonwose.calendarview.model.CalendarMonth
import io.galrerio.rentals.refactor.utils.formatDate
import app.media2.capitalizeFirst
import java.util.Date

class MonthHeaderBinder(
    private val fragment: DateRangeFragment
) : MonthHeaderFooterBinder<ViewHolder> {
    override fun create(view: View): ViewHolder {
        return CalendarDayViewHolder(view)
    }

    override fun bind(viewHolder: ViewHolder, month: CalendarMonth) {
        val container = viewHolder as CalendarDayViewHolder
        val monthLabel = month.yearMonth
        val monthText = month.year
        // Only the month of this date is used, to get the standalone month name
        val formattedMonth = Date(2000, monthLabel.month.value - 1, 1)
        // Date counts months from 0, so March (3) becomes 2 above. "LLLL" gives the standalone
        // full month name.
        val monthName = formattedMonth.formatDate("LLLL").capitalizeFirst()

        // The month_year string takes the capitalised name first, then the month's year.
        container.monthText.text = fragment.getString(
            com.karta.R.string.month_year,
            monthName,
            monthText
        )
    }
}
