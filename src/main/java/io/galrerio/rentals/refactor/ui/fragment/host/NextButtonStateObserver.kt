/*
 * Applies each ButtonState to the house rules fragment's next button through ButtonStateBinder,
 * with no other effect.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class NextButtonStateObserver(private val fragment: BaseHouseRulesFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.next, state)
    }
}
