/*
 * Applies each ButtonState it receives to the login fragment's profileLoginBt button through
 * ButtonStateBinder.bind.
 */
package app.profile

import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment

class LoginButtonBinder(private val fragment: ProfileLoginFragment) : (ButtonState) -> Unit {
    override fun invoke(state: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.profileLoginBt, state)
    }
}
