/*
 * Mirrors each keystroke in the registration confirm-password field into the view model's form
 * state, then gives both password fields their normal look again. Only onTextChanged has a body.
 * On each edit it writes the text, may set the password error flag, and then applies the focus
 * background and gray font to the confirm and password fields.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment

class ConfirmPasswordWatcher(private val fragment: ProfileRegisterFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun afterTextChanged(editable: Editable?) { }
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.let {
            val confirmPassword = text.toString()
            fragment.viewModel.formState.value?.confirmPassword = confirmPassword
            // A blank entry, such as only spaces, leaves the error flag as it was.
            if (!confirmPassword.isBlank()) {
                val passwordError = fragment.viewModel.passwordError
                // Only clear the error state if it has never been set
                if (passwordError.value == null) {
                    passwordError.value = false
                }
            }

            // The restyle runs on every change, blank or not, so whatever style either field had
            // before is replaced as soon as the user types.
            fragment.binding.confirmPassword.setBackgroundResource(R.drawable.bg_edittext_with_focus)
            fragment.binding.confirmPassword.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.colorGrayFontMain2))

            fragment.binding.password.setBackgroundResource(R.drawable.bg_edittext_with_focus)
            fragment.binding.password.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.colorGrayFontMain2))
        }
    }

}
