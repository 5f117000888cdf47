/*
 * Selection callback that discards the date and has BaseCalendarSelectFragment update this
 * fragment's title and button.
 */
package app.apartment.nav

import org.threeten.bp.LocalDate

internal class DateSelectLambda(private val fragment: BaseCalendarSelectFragment) : (LocalDate?) -> Unit {
    override operator fun invoke(date: LocalDate?) {
        BaseCalendarSelectFragment.updateTitleAndButton(fragment)
    }

}
