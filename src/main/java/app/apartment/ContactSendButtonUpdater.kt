/*
 * Function object that applies a ButtonState to the fragment's send button, dimming it to 20%
 * opacity when DISABLED and restoring full opacity otherwise.
 */
package app.apartment

import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.common.ContactHostFragment
import app.calendar.state.ButtonState

class ContactSendButtonUpdater(val fragment: ContactHostFragment) : Function1<ButtonState, Unit> {
    override fun invoke(state: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.send, state)
        fragment.binding.send.alpha = if (state == ButtonState.DISABLED) 0.2f else 1f
    }
}
