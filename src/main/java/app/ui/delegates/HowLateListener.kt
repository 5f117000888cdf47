package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData

/** Receives the "how late" choice of a booking-settings row. */
interface HowLateListener {
    fun onHowLateSelected(hostCalendarHowLateData: HostCalendarHowLateData)
}
