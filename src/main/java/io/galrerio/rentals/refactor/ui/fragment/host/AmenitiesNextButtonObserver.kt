/*
 * Observer that applies each emitted ButtonState to the amenities fragment's next button through
 * the bindState extension.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.bindState as applyButtonState

class AmenitiesNextButtonObserver(private val fragment: AmenitiesFragment) : Observer<ButtonState> {
    override fun onChanged(state: ButtonState) {
        fragment.binding.next.applyButtonState(state)
    }
}
