/*
 * Sends each button state through ButtonStateBinder to the describe screen's next button, reading
 * the binding at call time.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class PropertyDescribeNextButtonBinder(private val fragment: PropertyDescribeFragment) : (ButtonState) -> Unit {

    override fun invoke(state: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.next, state)
    }
}
