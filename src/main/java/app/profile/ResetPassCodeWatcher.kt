package app.profile

import android.text.Editable
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileResetPassEmailConfirmFragment
import android.text.TextWatcher

/**
 * Watches the reset-code field. Only onTextChanged acts, and it skips a null sequence.
 */
class ResetPassCodeWatcher(private val fragment: ProfileResetPassEmailConfirmFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        sequence?.let {
            // The whole field text is stored, not just the changed slice, so pendingCode matches
            // the field after every edit.
            fragment.confirmViewModel.pendingCode = sequence.toString()
            // Each edit restores the focused background and main text color, whatever look the
            // field had before.
            fragment.binding.edit.setBackgroundResource(R.drawable.bg_edittext_with_focus)
            fragment.binding.edit.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorGrayFontMain2))
        }
    }
}
