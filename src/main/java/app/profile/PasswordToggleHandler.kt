/*
 * Applies a three-way password visibility to the login screen. A null value hides the toggle,
 * false masks the password and true shows it as plain text, and each non-null case also sets the
 * toggle's label.
 */
package app.profile

import android.text.method.PasswordTransformationMethod
import views.setVisible
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment

class PasswordToggleHandler(
    private val fragment: ProfileLoginFragment
) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        when (visible) {
            // With null, the transformation method is left as it was.
            null -> fragment.binding.showPwd.setVisible(false)
            false -> {
                fragment.binding.profilePassword.setTransformationMethod(PasswordTransformationMethod())
                fragment.binding.showPwd.setVisible(true)
                fragment.binding.showPwd.setText(R.string.text_collapsed_show)
            }
            true -> {
                fragment.binding.profilePassword.setTransformationMethod(null)

                fragment.binding.showPwd.setVisible(true)
                fragment.binding.showPwd.setText(R.string.text_collapsed_hide)
            }
        }
        // This runs after every branch and puts the cursor after the last character.
        fragment.binding.profilePassword.setSelection(fragment.binding.profilePassword.length());
    }
}
