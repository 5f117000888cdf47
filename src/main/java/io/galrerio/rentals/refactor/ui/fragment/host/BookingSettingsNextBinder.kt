/*
 * Function that applies each ButtonState to the booking settings fragment's next button through
 * bindState.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.ButtonState
import buttons.bindState as applyButtonState

class BookingSettingsNextBinder(private val fragment: BookingSettingsFragment) :
    Function1<ButtonState, Unit> {
    override fun invoke(it: ButtonState) {
        fragment.binding.next.applyButtonState(it)
    }
}
