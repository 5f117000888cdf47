package app.profile

import androidx.activity.OnBackPressedCallback
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfilePublicInfoFragment

/**
 * System back on the public profile goes the same way as the toolbar's up arrow.
 */
class BackPressCallback(private val fragment: ProfilePublicInfoFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.navigateBack()
    }
}
