/*
 * Paints the background of a week-edge row for one day. It asks the view model whether the date is
 * in the end-inclusive range, then picks a theme colour by whether the date is the 1st and by its
 * weekday. Days outside that range stay transparent.
 */
package app.calendar.views

import android.graphics.Color
import android.view.View
import binders.WeekEdgeBinder
import com.kizitonwose.calendarview.ui.ViewContainer as ViewHolder
import app.calendar.holders.StartEndWeekViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import app.media2.resolveAttrData

class MonthStartBackgroundBinder(
    private val fragment: DateRangeFragment
) : WeekEdgeBinder<ViewHolder> {
    override fun create(view: View): ViewHolder {
        return StartEndWeekViewHolder(view)
    }

    override fun bind(viewHolder: ViewHolder, day: CalendarDay) {
        val container = viewHolder as StartEndWeekViewHolder

        val date = day.date
        // The end-inclusive check means a date equal to the range end also counts as in range
        // here.
        val isPrevDaySelected = fragment.viewModel.isInRangeEndInclusive(date)
        val dayBackgroundColor = if (isPrevDaySelected) {
            // On the first day of the month only Monday and Sunday get a background
            if (date.dayOfMonth == 1) {
                // With threeten values Monday=1 and Sunday=7, an in-range Monday 1 March 2021 gets
                // colorTertiary and Sunday 1 August 2021 gets colorControlHighlight.
                when (date.dayOfWeek.value) {
                    1 -> {
                        fragment.requireContext().resolveAttrData(com.karta.R.attr.colorTertiary)
                    }

                    7 -> {
                        fragment.requireContext().resolveAttrData(com.karta.R.attr.colorControlHighlight)
                    }

                    else -> {
                        // In-range 1sts falling from Tuesday to Saturday get no background.
                        Color.TRANSPARENT
                    }
                }

            } else {
                // In-range days after the 1st always take the highlight colour.
                fragment.requireContext().resolveAttrData(com.karta.R.attr.colorControlHighlight)
            }
        } else {
            Color.TRANSPARENT
        }
        // Set every time so a reused row never keeps an earlier colour.
        container.weekRoot.setBackgroundColor(dayBackgroundColor)

    }
}
