/*
 * Shows the register screen's email validation icon according to an integer state and logs each
 * value it receives.
 */
package app.profile

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import views.setVisible as toggleVisibility

class EmailValidationStateObserver(
    private val f: ProfileRegisterFragment
) : (Int?) -> Unit {

    override fun invoke(state: Int?) {
        logging.AppLogger.log("state -> $state")
        // State 2 shows the close icon, 1 hides the icon and 3 shows the valid icon. Null and any
        // other value leave the view untouched.
        when (state) {
            2 -> {
                f.binding.emailValidation.toggleVisibility(true)
                f.binding.emailValidation.setImageResource(R.drawable.ic_close_dialog)
            }
            1 -> {
                f.binding.emailValidation.toggleVisibility(false)
            }
            3 -> {
                f.binding.emailValidation.toggleVisibility(true)
                f.binding.emailValidation.setImageResource(R.drawable.ic_text_valid)
            }
        }
    }
}
