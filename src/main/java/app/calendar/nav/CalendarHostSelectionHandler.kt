/*
 * Forwards each selected index to the fragment's events, which eventsLazy creates on first use.
 */
package app.calendar.nav

import io.galrerio.rentals.refactor.ui.fragment.calendar_host.CalendarHostFragment

class CalendarHostSelectionHandler(
    private val fragment: CalendarHostFragment
) : (Int) -> Unit {

    override fun invoke(selection: Int) {
        fragment.eventsLazy.value.onListingClicked(selection, null)
    }
}
