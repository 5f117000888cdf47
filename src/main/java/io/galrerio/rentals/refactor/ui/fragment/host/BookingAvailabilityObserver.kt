package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.host.calendar.CalendarHostEditViewModel

/**
 * Keeps the open and close period buttons in step with the calendar listing state.
 */
class BookingAvailabilityObserver(private val fragment: BookingCalendarAvailabilityFragment) :
    Observer<CalendarHostEditViewModel.CalendarListingState?> {
    override fun onChanged(state: CalendarHostEditViewModel.CalendarListingState?) {
        // Checks the radio button matching the current state; other states leave the selection as is
        when (state) {
            // Only isChecked = true is set here, and nothing in this method unchecks the other
            // button.
            CalendarHostEditViewModel.CalendarListingState.OPEN -> fragment.binding.openPeriod
            CalendarHostEditViewModel.CalendarListingState.CLOSED -> fragment.binding.closePeriod
            else -> null
        }?.isChecked = true
    }
}
