/*
 * Copies each edit of a text field into the edit view model's account data by replacing first_name
 * in a copy of the current value. The before and after callbacks do nothing.
 */
package app.profile

import android.text.Editable
import app.calendar.util.TextChangeWatcher
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment

class ProfileEditFieldWatcher(val fragment: ProfileEditFragment) :
    TextChangeWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        val viewModel = fragment.editViewModel
        val text = s?.toString() ?: ""
        val editData = viewModel.accountEditData
        // When accountEditData holds null, no copy is made and null is written back, so the text
        // is dropped until data is present.
        editData.value = editData.value?.copy(first_name = text)
    }

    override fun afterTextChanged(s: Editable?) {}
}
