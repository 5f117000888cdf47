/*
 * Receives a logged-in account, ignores its data, and only asks the login fragment to navigate
 * onward.
 */
package app.profile

import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment

class ProfileLoginAccountHandler(val fragment: ProfileLoginFragment) :
    Function1<ProfileAccountData, Unit> {
    override fun invoke(account: ProfileAccountData) {
        fragment.navigateAfterLogin()
    }
}
