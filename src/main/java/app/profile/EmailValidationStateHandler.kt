/*
 * Shows the email validation indicator for a numeric state: state 1 hides it, 2 shows a close icon
 * and 3 shows a valid-text icon. It is an (Int?) -> Unit function object bound to one login
 * fragment.
 */
package app.profile

import androidx.core.view.isVisible
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment
import logging.AppLogger as AppLog

class EmailValidationStateHandler(
    val loginFragment: ProfileLoginFragment,
) : (Int?) -> Unit {
    /**
     * Updates the email validation indicator icon based on the passed
     * validation state.
     *
     * @param state The current validation state
     */
    override operator fun invoke(state: Int?) {
        AppLog.v("state -> $state")
        // Any other value, null included, matches no branch, so the indicator keeps whatever
        // visibility and image it already had.
        when (state) {
            1 -> {
                loginFragment.binding.emailValidation.isVisible = false
            }

            2 -> {
                loginFragment.binding.emailValidation.isVisible = true
                loginFragment.binding.emailValidation.setImageResource(
                    R.drawable.ic_close_dialog,
                )
            }

            3 -> {
                loginFragment.binding.emailValidation.isVisible = true
                loginFragment.binding.emailValidation.setImageResource(
                    R.drawable.ic_text_valid,
                )
            }
        }
    }
}
