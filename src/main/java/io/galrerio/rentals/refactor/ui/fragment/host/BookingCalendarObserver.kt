/*
 * Takes a chosen date period, writes only its start date in ISO form into the listing's
 * booking_starts, and then removes the "update" entry from the current back stack entry's saved
 * state; the end date is ignored.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.data.profile.transaction.DatePeriod
import io.galrerio.rentals.refactor.utils.formatDateIso

class BookingCalendarObserver(private val fragment: BookingCalendarFragment) : Observer<DatePeriod> {

    override fun onChanged(t: DatePeriod) {
        fragment.calendarViewModel.listing.listing.calendar.booking_starts = t.start.formatDateIso()
        val navController = fragment.navController
        // Without a nav controller the "update" entry stays in place.
        if (navController != null) {
            navController.currentBackStackEntry?.savedStateHandle?.remove<DatePeriod>("update")
        }
    }
}
