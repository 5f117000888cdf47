/*
 * Applies each ButtonState it observes to the code screen's resend button through
 * ButtonStateBinder, apart from the action button's binder.
 */
package app.profile.confirm

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.profile.confirm_email.ProfileConfirmEmailCodeDigitFragment

/** The resend request's state restyles the screen's resend button. */
class ConfirmEmailCodeDigitResendBinder(
    private val fragment: ProfileConfirmEmailCodeDigitFragment
) : Observer<ButtonState> {
    /**
     * Looks up the button in the binding at each change.
     */
    override fun onChanged(value: ButtonState) =
        ButtonStateBinder.bind(fragment.binding.profileConfirmEmailCodeDigitResend, value)
}
