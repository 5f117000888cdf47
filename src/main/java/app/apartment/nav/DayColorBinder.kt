/*
 * Week-edge cell binder that paints a cell's root light blue when the view model reports its date
 * inside the selected range, and transparent otherwise.
 */
package app.apartment.nav

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.calendar.binders.DayCellBinder
import app.calendar.binders.ViewHolder
import app.calendar.holders.StartEndWeekViewHolder
import com.karta.R
import com.kizitonwose.calendarview.model.CalendarDay

class DayColorBinder(private val host: BaseCalendarSelectFragment) : DayCellBinder {
    override fun create(view: View): StartEndWeekViewHolder {
        return StartEndWeekViewHolder(view)
    }

    override fun bind(holder: ViewHolder, day: CalendarDay) {
        val weekHolder = holder as StartEndWeekViewHolder
        // Both branches set a colour explicitly, so a recycled cell never keeps the highlight of a
        // date it showed earlier.
        weekHolder.weekRoot.setBackgroundColor(
            if (host.viewModel.isInRange(day.date))
                ContextCompat.getColor(host.requireContext(), R.color.colorBlueLight)
            else
                Color.TRANSPARENT
        )
    }
}
