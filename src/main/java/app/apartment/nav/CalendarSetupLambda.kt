/*
 * Configures the fragment's calendar view when an ApartmentCalendarItem arrives. It sets the
 * visible month range, scrolls to the current month and pads both week edges, then runs
 * prepareArgs and installs the fragment's four binders. The item's contents are never read; its
 * arrival only triggers the setup.
 */
package app.apartment.nav

import app.calendar.binders.DayCellBinder
import app.calendar.binders.MonthBinder
import com.karta.R
import com.kizitonwose.calendarview.CalendarView
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import java.util.Locale
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.WeekFields

internal class CalendarSetupLambda(private val calendarFragment: BaseCalendarSelectFragment) : (ApartmentCalendarItem) -> Unit {
    override operator fun invoke(calendarItem: ApartmentCalendarItem) {
        calendarFragment.selectDateCalendarView.run {
            val currentMonth: YearMonth = YearMonth.now()
            // minusMonths(0) keeps the start at the current month, so the range runs from this
            // month to 24 months ahead, for example from one March to the March two years later.
            val currentMonth2: YearMonth = currentMonth.minusMonths(0)
            val nextMonth: YearMonth = currentMonth.plusMonths(24)
            // The first day of the week comes from the device's default locale.
            setup(currentMonth2, nextMonth, WeekFields.of(Locale.getDefault()).firstDayOfWeek)
            scrollToMonth(currentMonth)
            // getDimension returns pixels as a float, and toInt truncates that value before it is
            // used for both week-edge widths.
            val dimension: Int = resources.getDimension(R.dimen.calendar_view_padding).toInt()
            startWeekWidth = dimension
            endWeekWidth = dimension
        }

        calendarFragment.run {
            // Called before the binders are installed.
            prepareArgs()
            selectDateCalendarView.run {
                // Each binder is read from the fragment after prepareArgs has run.
                dayBinder = mapHelper
                weekStartBinder = dayColorHelper
                weekEndBinder = dayBinderHelper
                monthHeaderBinder = monthTitleHelper
            }
        }
    }

}
