/*
 * Replaces the back action on the confirm-phone screen with a cancel dialog, built from the
 * fragment's context and navigation controller.
 */
package profile.confirmphone

import androidx.activity.OnBackPressedCallback
import app.media2.CancelDialogs
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment

/**
 * Constructed enabled, so it takes back presses while registered.
 */
class ConfirmPhoneBackCallback(
    private val fragment: ProfileConfirmPhoneFragment
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        CancelDialogs.show(fragment.requireContext(), fragment.navController)
    }
}
