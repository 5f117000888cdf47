/*
 * Applies each ButtonState to the payBook button through ButtonStateBinder.
 */
package app.profile.payment

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.profile.payment.AddCreditCardFragment

class PayButtonBinder(val fragment: AddCreditCardFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        val button = fragment.binding.payBook
        ButtonStateBinder.bind(button, state)
    }
}
