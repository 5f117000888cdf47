/*
 * Binds a single-month calendar into an adapter row. The month comes from the first selected date
 * in the shared selection model, or the current month when nothing is selected, and that month is
 * both the start and the end of the range. Day cells use a lazily created delegate, and one
 * DayCellAdapter serves as both the week start binder and the week end binder.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import app.calendar.holders.CalendarSelectionModel
import app.calendar.util.monthYearTitle
import app.databinding.ApartmentCalendarBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import com.karta.R
import kotlin.Lazy
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

class ApartmentCalendarBinder2(
    private val calendarSource: CalendarSelectionModel,
    private val delegate: AdapterViewHolder<ApartmentCalendarItem, ApartmentCalendarBinding>,
    private val dayBinderProvider: Lazy<ApartmentCalendarDelegate>,
) : (List<Any>) -> Unit {

    override fun invoke(adapterItems: List<Any>) {
        // Only the year and month of the selected date are kept, so any day in a month gives the
        // same title and range.
        val currentMonth = calendarSource.firstSelectedDate()?.let {
            YearMonth.of(it.year, it.month)
        } ?: YearMonth.now()

        with(delegate) {
            binding.apply {
                monthTitle.text = currentMonth.monthYearTitle(context)
                calendarView.apply {
                    // Week start follows the default locale, e.g. Sunday for Locale.US and Monday
                    // for Locale.GERMANY.
                    val daysOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
                    setup(currentMonth, currentMonth, daysOfWeek)
                    val calendarViewPadding = resources
                        .getDimension(R.dimen.calendar_view_padding)
                        .toInt()
                    // The padding dimension is truncated to whole pixels and used as the width of
                    // both side week areas.
                    startWeekWidth = calendarViewPadding
                    endWeekWidth = calendarViewPadding
                    // Reading value creates the day binder on first access and reuses it on every
                    // later bind.
                    dayBinder = dayBinderProvider.value
                    val weekBinder = DayCellAdapter()
                    weekStartBinder = weekBinder
                    weekEndBinder = weekBinder
                }

            }
        }
    }
}
