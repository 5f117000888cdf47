/*
 * Week-edge cell binder that paints each cell light blue when the view model reports its date as
 * in range, and transparent otherwise.
 */
package app.apartment.nav

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.calendar.binders.DayCellBinder
import app.calendar.binders.ViewHolder
import app.calendar.holders.StartEndWeekViewHolder
import com.kizitonwose.calendarview.model.CalendarDay
import com.karta.R

internal class DayBackgroundBinder(private val fragment: BaseCalendarSelectFragment) : DayCellBinder {

    override fun bind(container: ViewHolder, data: CalendarDay) {
        // The cast assumes create made this holder; any other ViewHolder type throws
        // ClassCastException.
        container as StartEndWeekViewHolder

        val color = if (fragment.viewModel.isInRange(data.date))
            ContextCompat.getColor(fragment.requireContext(), R.color.colorBlueLight)
        else
            Color.TRANSPARENT
        // The color is set on every bind, including transparent, so a reused holder does not keep
        // an earlier date's color.
        container.weekRoot.setBackgroundColor(color)
    }

    override fun create(v: View): ViewHolder {
        return StartEndWeekViewHolder(v)
    }


}
