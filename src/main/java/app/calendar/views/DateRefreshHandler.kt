/*
 * Date callback that ignores its date argument, null included, and only makes the fragment refresh
 * its date labels.
 */
package app.calendar.views

import org.threeten.bp.LocalDate

class DateRefreshHandler(private val fragment: DateRangeFragment) : (LocalDate?) -> Unit {
    override fun invoke(date: LocalDate?) {
        fragment.updateDateLabels()
    }
}
