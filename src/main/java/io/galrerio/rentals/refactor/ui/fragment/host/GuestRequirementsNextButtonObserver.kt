/*
 * Observer that binds each emitted ButtonState onto the fragment's next button through the
 * bindState extension.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import buttons.bindState
import app.calendar.state.ButtonState

class GuestRequirementsNextButtonObserver(private val fragment : GuestRequirementsFragment) :
    Observer<ButtonState> {
    override fun onChanged(state: ButtonState) {
        fragment.binding.next.bindState(state)
    }
}
