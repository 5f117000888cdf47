/*
 * Handles the back press, enabled from creation: it closes the root drawer if it is open at the
 * start edge, and otherwise pops the navigation back stack.
 */
package app.profile

import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicFragment

class ProfilePublicBackCallback(val fragment: ProfilePublicFragment): OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.binding.root.isDrawerOpen(GravityCompat.START)) {
            fragment.binding.root.closeDrawer(GravityCompat.START)
        } else {
            // With a null navController the press is still consumed and nothing happens.
            fragment.navController?.popBackStack()
        }
    }
}
