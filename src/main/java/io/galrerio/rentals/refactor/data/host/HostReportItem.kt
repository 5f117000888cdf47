/*
 * Pairs a report reason with its label resource and a selection flag; both id and content are the
 * reason's name, so selection never changes either.
 */
package io.galrerio.rentals.refactor.data.host

import androidx.annotation.Keep
import io.galrerio.rentals.refactor.data.AdapterEntity

@Keep
data class HostReportItem(val reportReason: HostReportReasons,
                          val reportText: Int,
                          var selected: Boolean = false) : AdapterEntity {
    override fun id(): Any {
        return reportReason.name
    }

    override fun content(): Any = reportReason.name
}
