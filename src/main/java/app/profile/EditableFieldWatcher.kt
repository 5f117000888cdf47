/*
 * Copies the registration first-name field into the view model's form state on every text change,
 * and resets that field to its focused background and gray font.
 */
package app.profile

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment

class EditableFieldWatcher(private val fragment: ProfileRegisterFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun afterTextChanged(editable: Editable?) { }
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text?.let {
            // If the form state holds no value, the write is skipped without error, but the
            // restyle below still runs.
            fragment.viewModel.formState.value?.firstName = text.toString()
            fragment.binding.firstName.setBackgroundResource(R.drawable.bg_edittext_with_focus)
            fragment.binding.firstName.setTextColor(
                ContextCompat.getColor(fragment.requireContext(), R.color.colorGrayFontMain2))
        }
    }

}
