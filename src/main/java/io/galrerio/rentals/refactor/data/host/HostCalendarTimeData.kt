/*
 * Wraps an hour value and formats it as a colon-separated time string on every read.
 */
package io.galrerio.rentals.refactor.data.host

import androidx.annotation.Keep
import app.calendar.util.formatHourOffset

@Keep
data class HostCalendarTimeData(
    var hh: Int,
) {

    val time: String
        get() {
            return formatHourOffset(":", hh, false, false)
        }
}
