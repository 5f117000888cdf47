/*
 * Paints the background of a week-edge row for one day. It asks the view model whether the date is
 * in range, and it picks a colour from the date's position in the month and its weekday. Colours
 * come from theme attributes of the fragment's context. Out-of-range days are transparent.
 */
package app.calendar.views

import android.graphics.Color
import android.view.View
import binders.WeekEdgeBinder
import com.kizitonwose.calendarview.ui.ViewContainer as ViewHolder
import app.calendar.holders.StartEndWeekViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import app.calendar.util.daysInMonth
import app.media2.resolveAttrData

class MonthEndBackgroundBinder(
    private val fragment: DateRangeFragment
) : WeekEdgeBinder<ViewHolder> {
    override fun create(view: View): ViewHolder {
        return StartEndWeekViewHolder(view)
    }

    override fun bind(viewHolder: ViewHolder, day: CalendarDay) {
        val container = viewHolder as StartEndWeekViewHolder

        val date = day.date
        // Uses isInRange, whereas the month-start binder uses isInRangeEndInclusive.
        val isPrevDaySelected = fragment.viewModel.isInRange(date)
        val dayBackgroundColor = if (isPrevDaySelected) {
            // On the last day of the month only Friday and Saturday get a background
            if (date.dayOfMonth == daysInMonth(date.year, date.month.value)) {
                // threeten DayOfWeek values run from Monday=1 to Sunday=7, so 5 is Friday and 6 is
                // Saturday; for example, an in-range Friday 30 April 2021, matching the month-end
                // test, gets colorTertiary.
                when (date.dayOfWeek.value) {
                    5 -> {
                        fragment.requireContext().resolveAttrData(com.karta.R.attr.colorTertiary)
                    }

                    6 -> {
                        fragment.requireContext().resolveAttrData(com.karta.R.attr.colorControlHighlight)
                    }

                    else -> {
                        // In-range month-end days from Monday to Thursday, and Sunday, still get
                        // no background.
                        Color.TRANSPARENT
                    }
                }
            } else {
                // Any in-range day that is not the month's last day gets the highlight.
                fragment.requireContext().resolveAttrData(com.karta.R.attr.colorControlHighlight)
            }
        } else {
            Color.TRANSPARENT
        }
        // The colour is always set, so a recycled row's old colour is overwritten even when
        // transparent.
        container.weekRoot.setBackgroundColor(dayBackgroundColor)
    }
}
