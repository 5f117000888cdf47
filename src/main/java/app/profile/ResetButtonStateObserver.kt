/*
 * Forwards each button state from the reset-by-email screen, together with its send button, to
 * ButtonStateBinder.bind.
 */
package app.profile

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileResetPassEmailFragment

internal class ResetButtonStateObserver(private val fragment: ProfileResetPassEmailFragment) : Function1<ButtonState, Unit>  {
    override fun invoke(state: ButtonState) {
        fragment.binding.run {
            ButtonStateBinder.bind(send, state)
        }
    }
}
