/*
 * Handles edits to the password input on the new-password screen. Each non-null change is passed
 * to the view model's onPasswordChanged. The secondary view then gets the focused background and
 * the main gray text colour. Null text is ignored entirely.
 */
package app.profile

import app.calendar.util.TextChangeWatcher
import com.karta.R
import androidx.core.content.ContextCompat
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileNewPasswordFragment

class PasswordTextWatcher2(
    private val f: ProfileNewPasswordFragment
) : TextChangeWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            f.viewModel.onPasswordChanged(s.toString())
            f.binding.secondaryView.setBackgroundResource(R.drawable.bg_edittext_with_focus)
            f.binding.secondaryView.setTextColor(
                ContextCompat.getColor(f.requireContext(), R.color.colorGrayFontMain2)
            )
        }
    }
}
