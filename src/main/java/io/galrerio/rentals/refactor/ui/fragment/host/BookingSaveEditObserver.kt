/*
 * Observer that applies each ButtonState to the save-edit button of the availability fragment
 * through the bindState extension.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.bindState as applyButtonState

class BookingSaveEditObserver(private val fragment: BookingCalendarAvailabilityFragment) :
    Observer<ButtonState> {
    override fun onChanged(state: ButtonState) {
        fragment.binding.saveEdit.applyButtonState(state)
    }
}
