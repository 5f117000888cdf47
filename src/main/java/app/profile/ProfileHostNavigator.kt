/*
 * Routes the profile screen's host entry, and the Boolean argument is ignored. An authorized user
 * whose current user is not USER_EMPTY goes to the host area; anyone else goes to the new-host
 * destination.
 */
package app.profile

import androidx.navigation.ActionOnlyNavDirections
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.ProfileAccountData
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileFragment
import directions.GlobalToHost

class ProfileHostNavigator(private val fragment: ProfileFragment) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        val userUtilService = fragment.profileViewModel.userUtils
        if (userUtilService.userAuthorized() && userUtilService.currentUser != ProfileAccountData.Profile.USER_EMPTY) {
            // navController is nullable, so nothing happens when it is absent.
            fragment.navController?.navigate(GlobalToHost())
        } else {
            fragment.navController?.navigate(ActionOnlyNavDirections(R.id.toHostNew))
        }
    }
}
