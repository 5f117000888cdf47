/*
 * Reacts to edits in the registration password field: each text change copies the new text into
 * the view model's form state and restores both password fields to their normal focused background
 * and gray text color. The before and after callbacks do nothing, so all work happens in
 * onTextChanged, and a null text skips it entirely.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment

class PasswordTextWatcher(private val fragment: ProfileRegisterFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable?) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.let { p ->
            val viewModel = fragment.viewModel
            val password = p.toString()
            // Writes into the current form state object in place; if formState holds no value yet,
            // the password is silently dropped.
            viewModel.formState.value?.password = password
            // Only a still-null emailError is set to false, and only once the password has
            // non-blank text; an existing true or false is left as it is.
            if (!password.isBlank() && viewModel.emailError.value == null) {
                viewModel.emailError.value = false
            }
            // Both fields are reset together, so any highlight set on confirmPassword elsewhere is
            // also cleared while typing the password.
            fragment.binding.password.setBackgroundResource(R.drawable.bg_edittext_with_focus)
            fragment.binding.password.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGrayFontMain2))
            fragment.binding.confirmPassword.setBackgroundResource(R.drawable.bg_edittext_with_focus)
            fragment.binding.confirmPassword.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGrayFontMain2))
        }
    }
}
