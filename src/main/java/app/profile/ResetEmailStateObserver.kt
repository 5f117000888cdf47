/*
 * Maps an integer state onto the e-mail validation icon of ProfileResetPassEmailFragment: 1 hides
 * it, 2 shows the close icon and 3 shows the valid icon.
 */
package app.profile

import views.setVisible
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileResetPassEmailFragment

class ResetEmailStateObserver(
    private val fragment: ProfileResetPassEmailFragment
) : (Int?) -> Unit {
    override fun invoke(action: Int?) {
        // Null and any other code leave the icon exactly as it was.
        when (action) {
            1 -> fragment.binding.emailValidation.setVisible(false)
            2 -> {
                fragment.binding.emailValidation.setVisible(true)
                fragment.binding.emailValidation.setImageResource(R.drawable.ic_close_dialog)
            }
            3 -> {
                fragment.binding.emailValidation.setVisible(true)
                fragment.binding.emailValidation.setImageResource(R.drawable.ic_text_valid)
            }
        }
    }
}
