/*
 * Makes a back press act as a tap on the screen's back button, so both run the same click handler;
 * the callback is enabled from the start.
 */
package app.profile.confirm

import android.widget.Button
import androidx.activity.OnBackPressedCallback
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailSuccessFragment

class ConfirmEmailBackCallback(private val fragment: ProfileConfirmEmailSuccessFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        (fragment.binding.back as Button).callOnClick()
    }

}
