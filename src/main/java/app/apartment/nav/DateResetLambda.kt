/*
 * Date callback that ignores the date and asks BaseCalendarSelectFragment to refresh this
 * fragment's title and button.
 */
package app.apartment.nav

import org.threeten.bp.LocalDate

internal class DateResetLambda(private val fragment: BaseCalendarSelectFragment) : (LocalDate?) -> Unit {
    override operator fun invoke(date: LocalDate?) {
        BaseCalendarSelectFragment.updateTitleAndButton(fragment)
    }

}
