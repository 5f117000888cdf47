/*
 * Callback that keeps only the WeekDayItem entries of each list it receives, binds them to the
 * week view, and then sets the view's container to the fragment's calendar view model.
 */
package app.calendar.nav

import io.galrerio.rentals.refactor.data.common.WeekDayItem
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.AdvancedEditCalendarFragment

class CalendarListUpdater(private val fragment: AdvancedEditCalendarFragment) : Function1<List<*>, Unit> {

    override fun invoke(weekDays: List<*>) {
        fragment.binding.weekView.run {
            bindWeekDays(weekDays.filterIsInstance<WeekDayItem>())
            container = fragment.calendarViewModel
        }
    }
}
