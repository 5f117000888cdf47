/*
 * Maps a tri-state value onto the register screen's confirm-password field and its show/hide
 * toggle. Null hides the toggle and leaves the current masking as it is. False masks the text and
 * labels the toggle "show". True removes the masking and labels the toggle "hide".
 */
package app.profile

import android.text.method.PasswordTransformationMethod
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import views.setVisible as toggleVisibility

class ConfirmPasswordVisibilityObserver2(
    private val f: ProfileRegisterFragment
) : (Boolean?) -> Unit {

    override fun invoke(state: Boolean?) {
        when (state) {
            null -> f.binding.showConfirmPwd.toggleVisibility(false)
            false -> {
                f.binding.confirmPassword.transformationMethod = PasswordTransformationMethod()
                f.binding.showConfirmPwd.toggleVisibility(true)
                f.binding.showConfirmPwd.setText(R.string.text_collapsed_show)
            }
            true -> {
                f.binding.confirmPassword.transformationMethod = null
                f.binding.showConfirmPwd.toggleVisibility(true)
                f.binding.showConfirmPwd.setText(R.string.text_collapsed_hide)
            }
        }
        // Runs for every state, including null, and puts the cursor after the last character.
        f.binding.confirmPassword.setSelection(f.binding.confirmPassword.length())
    }
}
