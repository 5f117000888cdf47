package profile

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileRegisterFragment

/**
 * Stores the last name into the current form as it is typed and clears the field's error look,
 * as app.profile.EditableFieldWatcher does for the first name.
 */
class LastNameWatcher(private val fragment: ProfileRegisterFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(editable: Editable?) {}
    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        text ?: return
        fragment.viewModel.formState.value?.lastName = text.toString()
        fragment.binding.lastName.setBackgroundResource(R.drawable.bg_edittext_with_focus)
        fragment.binding.lastName.setTextColor(
            ContextCompat.getColor(fragment.requireContext(), R.color.colorGrayFontMain2))
    }
}
