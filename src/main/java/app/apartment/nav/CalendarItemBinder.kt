/*
 * Binds a calendar listing into ApartmentCalendarSelectDateFragment: the calendar and the save bar
 * are shown only for a non-null listing.
 */
package app.apartment.nav

import androidx.core.view.isVisible
import io.galrerio.rentals.refactor.data.listing.ApartmentCalendarItem
import io.galrerio.rentals.refactor.ui.fragment.apartment.ApartmentCalendarSelectDateFragment
import io.galrerio.rentals.refactor.ui.view.calendar.CalendarView

class CalendarItemBinder(
    private val fragment: ApartmentCalendarSelectDateFragment
) : Function1<ApartmentCalendarItem?, Unit> {
    override fun invoke(listing: ApartmentCalendarItem?) {
        this.fragment.binding.calendar.isVisible = listing != null
        this.fragment.binding.constraintSave.isVisible = listing != null
        (this.fragment.binding.calendar as CalendarView).bindListener(this.fragment.viewModel, true)
        (this.fragment.binding.calendar as CalendarView).setUpCalendar()
    }
}
