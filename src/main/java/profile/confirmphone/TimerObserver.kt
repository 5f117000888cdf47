/*
 * Passes each observed millisecond value to setTimer on the verification view; a null value makes
 * the Long cast throw.
 */
package profile.confirmphone

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_phone.ProfileConfirmPhoneFragment

class TimerObserver(
    private val fragment: ProfileConfirmPhoneFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val millis = value as Long

        fragment.binding
            .verifyPhoneView
            .setTimer(millis)
    }
}
