package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData

/** Receives a click on the "how far ahead" row. */
interface HostCalendarListener {
    fun onHowFarClick(item: HostCalendarHowFarData)
}
