/*
 * Refreshes the calendar fragment's button states whenever a date is picked, whatever the date,
 * null included.
 */
package app.apartment.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentCalendarSelectDateFragment
import org.threeten.bp.LocalDate

class CalendarDateSelectedHandler(
    private val fragment: ApartmentCalendarSelectDateFragment
) : Function1<LocalDate?, Unit> {
    override fun invoke(localDate: LocalDate?) {
        fragment.updateButtonStates()
    }
}
