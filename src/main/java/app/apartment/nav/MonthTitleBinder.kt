/*
 * Month header binder that writes a localized month-and-year title into each header holder. It
 * builds the month name from the enum name and formats it with the R.string.month_year resource.
 */
package app.apartment.nav

import android.view.View
import app.calendar.binders.MonthBinder
import app.calendar.binders.ViewHolder
import app.calendar.holders.CalendarDayViewHolder
import com.kizitonwose.calendarview.model.CalendarMonth
import com.karta.R
import java.util.Locale

internal class MonthTitleBinder(private val fragment: BaseCalendarSelectFragment) : MonthBinder {

    override fun bind(container: ViewHolder, data: CalendarMonth) {
        container as CalendarDayViewHolder

        // The enum name is upper case, so MARCH becomes march here and then March once its first
        // character is titlecased.
        val calendarMonth = data.yearMonth.month.name.lowercase(Locale.getDefault())
        val monthName = calendarMonth.replaceFirstChar { ch: Char ->
            if (ch.isLowerCase()) ch.titlecase(Locale.getDefault()) else ch.toString()
        }
        // The year is passed as an Int argument to the format string, after the month name.
        val titleName = fragment.getString(R.string.month_year, monthName, data.year)
        container.monthText.text = titleName
    }

    override fun create(v: View): ViewHolder {
        return CalendarDayViewHolder(v)
    }


}
