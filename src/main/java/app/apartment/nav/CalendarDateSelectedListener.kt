/*
 * Adapts a date-selection callback to the calendar fragment: any selection, null included, makes
 * the fragment recompute its button states.
 */
package app.apartment.nav

import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentCalendarSelectDateFragment
import org.threeten.bp.LocalDate

class CalendarDateSelectedListener(private val fragment: ApartmentCalendarSelectDateFragment) : Function1<LocalDate?, Unit> {

    override fun invoke(date: LocalDate?) {
        fragment.updateButtonStates()
    }
}
