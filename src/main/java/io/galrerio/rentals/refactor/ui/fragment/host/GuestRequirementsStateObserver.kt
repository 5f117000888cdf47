/*
 * Observer that applies each emitted ButtonState to the toolbar in the fragment's binding through
 * setState.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState

class GuestRequirementsStateObserver(private val fragment : GuestRequirementsFragment)
    : Observer<ButtonState> {
    override fun onChanged(state: ButtonState) {
        fragment.binding.toolbar.setState(state)
    }
}
