/*
 * On any date pick, null included, refreshes the fragment's action mode; the picked date itself is
 * not read.
 */
package app.calendar.nav

import org.threeten.bp.LocalDate

class DatePickObserver(private val fragment: HostCalendarFragment) : (LocalDate?) -> Unit {
    override fun invoke(date: LocalDate?) {
        HostCalendarFragment.updateActionMode(fragment)
    }
}
