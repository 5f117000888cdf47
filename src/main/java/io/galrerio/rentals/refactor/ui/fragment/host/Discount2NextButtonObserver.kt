/*
 * Observes ButtonState and applies each value to Discount2Fragment's next button through
 * ButtonStateBinder. The binding is read again on every change rather than captured once.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import androidx.lifecycle.Observer
import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class Discount2NextButtonObserver(
    private val fragment: Discount2Fragment
) : Observer<ButtonState> {
    override fun onChanged(t: ButtonState) {
        val nextButton = fragment.binding.next
        ButtonStateBinder.bind(nextButton, t)
    }
}
