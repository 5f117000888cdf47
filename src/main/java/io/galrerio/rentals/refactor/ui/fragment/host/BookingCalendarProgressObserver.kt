package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import views.setVisible
import app.calendar.state.ButtonState

class BookingCalendarProgressObserver(val fragment: BookingCalendarFragment) : Observer<ButtonState> {
    /**
     * Progress is visible only while LOADING, and every other state hides it.
     */
    override fun onChanged(value: ButtonState) {
        fragment.binding.hostBookingCalendarAvailabilityOptionalProgress.setVisible(value == ButtonState.LOADING)
    }
}
