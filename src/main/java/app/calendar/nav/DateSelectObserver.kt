/*
 * Any selection change, null included, triggers the same action-mode refresh on the fragment as a
 * date pick does.
 */
package app.calendar.nav

import org.threeten.bp.LocalDate

class DateSelectObserver(private val fragment: HostCalendarFragment) : (LocalDate?) -> Unit {
    override fun invoke(d: LocalDate?) {
        HostCalendarFragment.updateActionMode(fragment)
    }
}
