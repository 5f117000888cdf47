/*
 * Forwards each ButtonState to the house rules toolbar's setState, not to a button.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.ButtonState

class NextStateUpdater(private val fragment: BaseHouseRulesFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        fragment.binding.toolbar.setState(state)
    }

}
