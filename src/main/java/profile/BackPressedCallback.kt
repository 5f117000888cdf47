package profile

import androidx.activity.OnBackPressedCallback
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment

/**
 * System back on the new-password screen leaves it as its toolbar's back button does: two
 * screens back, past the code screen that led here.
 */
class BackPressedCallback(private val fragment: ProfileNewPasswordFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navController?.apply {
            popBackStack()
            popBackStack()
        }
    }
}
