/*
 * LiveData Observer that maps each ButtonState onto the visibility of the booking calendar
 * fragment's special progress view and does nothing else.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import views.setVisible
import app.calendar.state.ButtonState

class BookingCalendarSpecialProgressObserver(val fragment: BookingCalendarFragment) : Observer<ButtonState> {
    override fun onChanged(value: ButtonState) {
        // Same rule as availability progress: visible only while LOADING.
        fragment.binding.hostBookingCalendarSpecialOptionalProgress.setVisible(value == ButtonState.LOADING)
    }
}
