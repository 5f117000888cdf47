/*
 * Watches the reset-password email field. On each change it stores the raw text, publishes a 1/2/3
 * code through countdownLiveData and restores the field's focus background and text colour. The
 * before and after callbacks do nothing.
 */
package app.profile

import androidx.core.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.google.android.material.textfield.TextInputEditText
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileResetPassEmailFragment

internal class ResetEmailTextWatcher(private val fragment: ProfileResetPassEmailFragment) : TextWatcher  {
    override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
        cs?.let { cs1 ->
            fragment.run {
                val emailModel = emailViewModel
                val email = cs1.toString()

                emailModel.email = email

                // 1: blank, 3: valid address, 2: invalid format
                val isValid =
                    if(email.isBlank()) 1
                    else if (Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) 3
                    else 2

                // Setting LiveData.value needs the main thread, which holds because text watcher
                // callbacks run on the UI thread.
                emailModel.countdownLiveData.value = isValid

                binding.email.apply {
                    setBackgroundResource(R.drawable.bg_edittext_with_focus)
                    this.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrayFontMain2))
                }
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {}
}
