/*
 * Binds a one-month calendar into an apartment calendar list row. On every call, whatever payloads
 * are passed, it sets the title from monthYearTitle and sets the calendar's range and first
 * weekday. It also sets equal start and end week widths from a dimension resource and installs
 * newly built day and week binders.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.calendar.util.monthYearTitle
import app.databinding.ApartmentCalendarBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import java.util.Locale
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.WeekFields

class ApartmentCalendarBinder(val holder: AdapterViewHolder<ApartmentCalendarItem, ApartmentCalendarBinding>) :
        Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        holder.binding.monthTitle.text =
                monthYearTitle(holder.context, null)

        holder.binding.calendarView.let { calendarView ->

            val firstMonth = YearMonth.now()
            // Both ends of the range are the current month, so the calendar is set up with that
            // month alone.
            val lastMonth = YearMonth.now()
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            calendarView.setup(firstMonth, lastMonth, firstDayOfWeek)
            val currentMonth = YearMonth.now()
            calendarView.scrollToMonth(currentMonth)

            val dimension = calendarView.resources.getDimension(R.dimen.calendar_view_padding)
            // toInt truncates, so a padding of 16.7 px becomes 16.
            val css = dimension.toInt()
            calendarView.startWeekWidth = css
            calendarView.endWeekWidth = css


            calendarView.dayBinder = CalendarDayBinder(calendarView, holder)

            // One binder instance serves both the week start and week end cells.
            CalendarDayBinder2().apply {
                calendarView.weekStartBinder = this
                calendarView.weekEndBinder = this
            }
        }


    }
}
