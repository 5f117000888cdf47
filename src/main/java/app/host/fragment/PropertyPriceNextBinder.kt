/*
 * Applies each ButtonState it receives to the price screen's next button by passing both to
 * ButtonStateBinder.bind.
 */
package app.host.fragment

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertyPriceFragment

internal class PropertyPriceNextBinder(val fragment: PropertyPriceFragment) :
    (ButtonState) -> Unit {
    override fun invoke(it: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.next, it)
    }
}
