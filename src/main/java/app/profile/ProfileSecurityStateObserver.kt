package app.profile

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileSecurityFragment

class ProfileSecurityStateObserver(val fragment: ProfileSecurityFragment) :
    Function1<ButtonState, Unit> {
    override fun invoke(state: ButtonState) {
        // Each emitted button state goes straight to the toolbar.
        fragment.binding.toolbar.setState(state)
    }
}
