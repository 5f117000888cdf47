/*
 * Sends each change of the login field to the account view model, then resets the field to the
 * focused background and the main gray text color. This restores the field's normal look after
 * every keystroke. The before and after callbacks do nothing.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileLoginFragment
import y2.a_2

class ProfileLoginTextWatcher(val fragment: ProfileLoginFragment) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // no-op
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // A null sequence skips both the view model update and the restyling.
        s?.let {
            fragment.getAccountViewModel().updateLogin(it.toString())
            fragment.binding.loginInput.setBackgroundResource(R.drawable.bg_edittext_with_focus)
            fragment.binding.loginInput.setTextColor(
                a_2.d_2.a(
                    fragment.requireContext(),
                    R.color.colorGrayFontMain2
                )
            )
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // no-op
    }
}
