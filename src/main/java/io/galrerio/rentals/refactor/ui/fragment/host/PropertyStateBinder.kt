/*
 * Sends each button state to the describe screen's toolbar view rather than to a button.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.ButtonState

class PropertyStateBinder(private val fragment: PropertyDescribeFragment) : (ButtonState) -> Unit {

    override fun invoke(state: ButtonState) {
        fragment.binding.toolbarView.setState(state)
    }
}
