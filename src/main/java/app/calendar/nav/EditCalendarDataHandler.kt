package app.calendar.nav

import app.media2.putSavedValue
import io.galrerio.rentals.refactor.data.host.calendar.HostCalendarData
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.EditCalendarFragment
import navigation.getNavController

class EditCalendarDataHandler(
    private val fragment: EditCalendarFragment
) : (HostCalendarData?) -> Unit {

    override fun invoke(data: HostCalendarData?) {
        if (data != null) {
            // Does nothing without a nav controller; the data is stored under "calendar data"
            // before popBackStack() runs.
            fragment.getNavController()?.let {
                it.putSavedValue("calendar data", data)
                it.popBackStack()
            }
        }
    }
}
