/*
 * Forwards each ButtonState it receives to the toolbar view in the given fragment's binding.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.ButtonState

class BookingSettingsStateObserver(private val fragment : BookingSettingsFragment) : Function1<ButtonState, Unit> {
    override fun invoke(state: ButtonState) {
        fragment.binding.toolbarView.setState(state)
    }
}
