/*
 * Forwards each button state it receives, unchanged, to the notifications screen's toolbar view.
 */
package app.profile

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNotificationsFragment

class NotificationsStateUpdater(
    private val fragment: ProfileNotificationsFragment
) : (ButtonState) -> Unit {

    override fun invoke(state: ButtonState) {
        fragment.apply {
            binding.toolbarView.setState(state)
        }
    }
}
