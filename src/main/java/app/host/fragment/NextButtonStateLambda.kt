/*
 * Applies each emitted ButtonState to the fragment's next button through ButtonStateBinder, so the
 * button shows the state delivered most recently.
 */
package app.host.fragment

import buttons.ButtonStateBinder
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.host.fast.PropertySetupFragment

class NextButtonStateLambda(private val fragment: PropertySetupFragment)
    : (ButtonState) -> Unit {
    override fun invoke(data: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.next, data)
    }
}
