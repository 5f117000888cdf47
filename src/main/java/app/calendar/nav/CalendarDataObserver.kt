/*
 * Shows or hides the fragment's calendar depending on whether host calendar data is present. When
 * data arrives, it redraws the calendar, makes it visible and logs the base price.
 */
package app.calendar.nav

import android.view.View
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData

class CalendarDataObserver(private val fragment: HostCalendarFragment) : (HostCalendarData?) -> Unit {
    override fun invoke(data: HostCalendarData?) {

        if (data != null) {

            fragment.calendarView.notifyCalendarChanged()
            fragment.calendarView.visibility = View.VISIBLE
            logging.AppLogger.log("Load calendar data with base price ${data.basePrice}")

        } else {
            fragment.calendarView.visibility = View.GONE
        }

    }
}
