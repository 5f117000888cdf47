/*
 * Applies each observed button state to the register screen's login button through the imported
 * bindState extension, and does nothing else.
 */
package app.profile

import app.calendar.state.ButtonState
import buttons.bindState as applyState
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment

class LoginButtonStateObserver(
    private val f: ProfileRegisterFragment
) : (ButtonState) -> Unit {

    override fun invoke(state: ButtonState) {
        f.binding.profileLoginBt.applyState(state)
    }
}
