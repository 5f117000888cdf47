/*
 * Watches the login email field. Every change sends the whole text to the account view model and
 * resets the field's background and text colour; the before and after callbacks do nothing.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment

class LoginTextWatcher(
    private val fragment: ProfileLoginFragment
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence skips the whole update.
        s?.let {
            ProfileLoginFragment.apply {
                fragment.accountViewModel.updateEmail(it.toString())
                // Because this runs on every keystroke, the focused background and the main gray
                // colour replace whatever style the field had before.
                fragment.binding.emailField.setBackgroundResource(R.drawable.bg_edittext_with_focus)
                fragment.binding.emailField.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGrayFontMain2))
            }
        }
    }

    /**
     * TextWatcher requires this callback; all the work happens in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun afterTextChanged(editable: Editable?) {
        // do nothing
    }
}
