/*
 * Applies each ButtonState to the menu fragment's publish button through ButtonStateBinder.bind.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

class PublishButtonBinder(private val fragment: PropertiesMenuFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        val publishfab = fragment.binding.publish
        ButtonStateBinder.bind(publishfab, state)
    }
}
