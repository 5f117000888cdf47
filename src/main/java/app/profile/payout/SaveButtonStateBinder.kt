/*
 * Passes each emitted button state to ButtonStateBinder, which applies it to the save button in
 * the bank form's binding.
 */
package app.profile.payout

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.profile.payout.ProfilePayoutAddBankFragment

class SaveButtonStateBinder(private val fragment: ProfilePayoutAddBankFragment) : (ButtonState) -> Unit {
    override fun invoke(buttonState: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.save, buttonState)
    }
}
