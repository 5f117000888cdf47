/*
 * Hands each ButtonState to ButtonStateBinder, which applies it to the fragment's
 * applySelectedDate button.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class ApplySelectedDateObserver(private val fragment: HostMethodBaseFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.applySelectedDate, state)
    }
}
