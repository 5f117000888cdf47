package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData

/** Receives the "how far ahead" choice of a booking-settings row (HostCalendarHowFarBinding). */
interface HowFarListener {
    fun onHowFarSelected(hostCalendarHowFarData: HostCalendarHowFarData)

    /** A click on the row at [position]. */
    fun onHowFarClicked(position: Int, hostCalendarHowFarData: HostCalendarHowFarData) =
        onHowFarSelected(hostCalendarHowFarData)
}
