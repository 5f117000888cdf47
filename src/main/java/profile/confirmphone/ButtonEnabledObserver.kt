/*
 * Mirrors an observed boolean onto the enabled state of the fragment's change button.
 */
package profile.confirmphone

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment

class ButtonEnabledObserver(
    private val fragment: ProfileConfirmPhoneFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The cast throws if the value is null or not a Boolean.
        val enabled = value as Boolean

        fragment.binding
            .profileConfirmPhoneChange
            .isEnabled = enabled
    }
}
