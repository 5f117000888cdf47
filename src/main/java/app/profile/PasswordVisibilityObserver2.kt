/*
 * Maps a tri-state value onto the register screen's password field and its show/hide toggle. Null
 * hides the toggle without changing the masking. False masks the text and offers "show". True
 * unmasks the text and offers "hide".
 */
package app.profile

import android.text.method.PasswordTransformationMethod
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import views.setVisible as toggleVisibility

class PasswordVisibilityObserver2(
    private val f: ProfileRegisterFragment
) : (Boolean?) -> Unit {

    override fun invoke(state: Boolean?) {
        when (state) {
            null -> f.binding.showPwd.toggleVisibility(false)
            false -> {
                f.binding.password.transformationMethod = PasswordTransformationMethod()
                f.binding.showPwd.toggleVisibility(true)
                f.binding.showPwd.setText(R.string.text_collapsed_show)
            }
            true -> {
                f.binding.password.transformationMethod = null
                f.binding.showPwd.toggleVisibility(true)
                f.binding.showPwd.setText(R.string.text_collapsed_hide)
            }
        }
        // Runs for every state, including null, and moves the cursor to the end of the text.
        f.binding.password.setSelection(f.binding.password.length())
    }
}
