/*
 * Shows or hides the login password layout and its show-password toggle together from one flag,
 * passing it to setVisible through bound references.
 */
package app.profile

import views.setVisible
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment

class PasswordLayoutVisibilityHandler(
    private val fragment: ProfileLoginFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        show.let( fragment.binding.profilePasswordLayout::setVisible)
        show.let( fragment.binding.showPwd::setVisible)
    }
}
