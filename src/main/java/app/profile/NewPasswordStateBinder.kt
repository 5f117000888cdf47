/*
 * Maps each ButtonState onto the send button of the new-password screen by passing it to
 * ButtonStateBinder, and can be used directly as a function value.
 */
package app.profile

import android.widget.Button
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment
import buttons.ButtonStateBinder

class NewPasswordStateBinder(private val fragment: ProfileNewPasswordFragment) : (ButtonState) -> Unit {

    override fun invoke(state: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.send as Button, state)
    }
}
