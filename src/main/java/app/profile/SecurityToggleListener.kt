/*
 * Reacts to a toggle. Turning it on navigates with a ToLoginAction built from 4, and turning it
 * off does nothing.
 */
package app.profile

import app.listeners.ToLoginAction
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileSecurityFragment

class SecurityToggleListener(val fragment: ProfileSecurityFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        if (enabled) {
            fragment.navController?.navigate(ToLoginAction(4))
        }
    }
}
