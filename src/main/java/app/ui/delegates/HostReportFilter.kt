/*
 * Accepts an item only when it is a HostReportItem; the list and position arguments are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostReportItem

object HostReportFilter : ((Any, List<Any>, Int) -> Boolean) {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is HostReportItem
    }
}
