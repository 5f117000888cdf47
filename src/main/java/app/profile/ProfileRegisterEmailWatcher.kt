/*
 * Checks the registration email as it is typed. The text is stored into the form state, a status
 * code is published for observers, and the field's styling is reset to its normal focused look.
 * The before and after callbacks do nothing.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment
import androidx.core.content.ContextCompat

class ProfileRegisterEmailWatcher(val fragment: ProfileRegisterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            (fragment as ProfileRegisterFragment).apply {
                val model = viewModel
                val email = s.toString()
                // If formState holds no value the email is not stored, but the status below is
                // still published.
                model.formState.value?.email = email
                // 1 = empty, 2 = invalid, 3 = valid
                model.emailStatus.value = when {
                    // Whitespace-only text counts as empty (1), not invalid.
                    email.isBlank() -> 1
                    Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches() -> 3
                    else -> 2
                }
                binding.email.setBackgroundResource(R.drawable.bg_edittext_with_focus)
                binding.email.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.colorGrayFontMain2)
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
