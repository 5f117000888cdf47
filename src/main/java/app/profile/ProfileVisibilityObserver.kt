/*
 * Asks the profile view model to refresh on every emitted value, whether true or false.
 */
package app.profile

import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileFragment

class ProfileVisibilityObserver(
    private val f: ProfileFragment
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        f.profileViewModel.refresh()
    }
}
