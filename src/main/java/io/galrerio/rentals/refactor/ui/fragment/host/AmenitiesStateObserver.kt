/*
 * Observer that forwards each ButtonState to the amenities fragment's state view through setState.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState

class AmenitiesStateObserver(private val fragment: AmenitiesFragment) : Observer<ButtonState> {
    override fun onChanged(state: ButtonState) {
        fragment.binding.stateView.setState(state)
    }
}
