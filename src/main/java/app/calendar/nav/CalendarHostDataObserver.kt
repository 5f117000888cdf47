/*
 * Forwards each host calendar data value it receives into the host view model's calendarData
 * holder, so anything watching that holder sees the update.
 */
package app.calendar.nav

import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.CalendarHostFragment

class CalendarHostDataObserver(private val fragment: CalendarHostFragment) : (HostCalendarData) -> Unit {
    override fun invoke(data: HostCalendarData) {

        fragment.hostViewModel.calendarData.value = data

    }
}
