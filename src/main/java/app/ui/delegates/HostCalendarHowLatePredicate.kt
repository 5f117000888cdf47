/*
 * Claims a list entry only when it is a HostCalendarHowLateData; the list and position are
 * ignored.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.host.HostCalendarHowLateData

object HostCalendarHowLatePredicate : Function3<Any?, List<*>, Int, Boolean> {
  override fun invoke(item: Any?, items: List<*>, position: Int): Boolean {
    return item is HostCalendarHowLateData
  }
}
