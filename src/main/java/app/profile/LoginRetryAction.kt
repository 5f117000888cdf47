/*
 * Boolean callback that ignores its argument and always calls retryLogin on the login fragment.
 */
package app.profile

import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment

class LoginRetryAction(private val fragment: ProfileLoginFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.retryLogin()
    }
}
