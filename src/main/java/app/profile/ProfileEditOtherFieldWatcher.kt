/*
 * Copies each edit of a text field into the edit view model's account data by replacing last_name
 * in a copy of the current value. The before and after callbacks do nothing.
 */
package app.profile

import android.text.Editable
import app.calendar.util.TextChangeWatcher
import io.galrerio.rentals.refactor.ui.fragment.profile.ProfileEditFragment

class ProfileEditOtherFieldWatcher(val fragment: ProfileEditFragment) : TextChangeWatcher {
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
        // A null sequence is stored as an empty last name.
        val text = s?.toString() ?: ""
        val editData = viewModel.accountEditData
        // When accountEditData holds null, no copy is made and null is written back, so the edit
        // is lost.
        editData.value = editData.value?.copy(last_name = text)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
