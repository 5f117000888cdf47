/*
 * Applies each ButtonState it receives to the property-name screen's next button by passing both
 * to ButtonStateBinder.bind.
 */
package app.host.fragment

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyNameFragment

internal class PropertyNameNextBinder(val fragment: PropertyNameFragment) :
    (ButtonState) -> Unit {
    override fun invoke(it: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.next, it)
    }
}
