/*
 * Matches only HostCalendarHowFarData entries; the items and position arguments are ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostCalendarHowFarData

object HostCalendarHowFarPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is HostCalendarHowFarData
}
