/*
 * Binds every button state it receives to the next button on the method URL screen.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class MethodUrlNextButtonObserver(private val fragment: MethodUrlFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.next, state)
    }

}
