/*
 * Forwards each observed button state to the fragment's toolbar, so the toolbar shows the current
 * state.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState

class BookingPreferencesStateObserver(private val fragment: BookingPreferencesFragment) :
    Observer<ButtonState> {
    override fun onChanged(state: ButtonState) {
        fragment.binding.toolbar.setState(state)
    }
}
