/*
 * Reacts to edits of the confirm-password input on the new-password screen. Each non-null change
 * is written into the view model's email/password state. The third view is then restyled with the
 * focused background and the main gray text colour, whatever the text is.
 */
package app.profile

import app.calendar.util.TextChangeWatcher
import com.karta.R
import androidx.core.content.ContextCompat
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment

class ConfirmPasswordTextWatcher(
    private val f: ProfileNewPasswordFragment
) : TextChangeWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let { text ->
            val viewModel = f.viewModel
            val confirmPassword = text.toString()

            val passwordState = viewModel.emailPasswordState
            // When the state holds no value, the copy is skipped and the typed text is not kept
            // anywhere.
            passwordState.value?.let {
                passwordState.value = it.copy(confirmPassword = confirmPassword)
            }

            // The error flag is only initialised, never reset, once the field has content
            if (!confirmPassword.isBlank()) {
                val confirmErrorShown = viewModel.confirmErrorShown
                if (confirmErrorShown.value == null) {
                    confirmErrorShown.value = false
                }
            }

            f.binding.thirdView.setBackgroundResource(R.drawable.bg_edittext_with_focus)
            f.binding.thirdView.setTextColor(
                ContextCompat.getColor(f.requireContext(), R.color.colorGrayFontMain2)
            )
        }
    }
}
