package fragments

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.apartment.ContactHostSwitchFragment

/**
 * Keeps the message typed for the selected host: tab 0 writes the first host's message, tab 1
 * the second's, and the send button follows whether that message is blank.
 */
class ContactHostTextWatcher(private val fragment: ContactHostSwitchFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        when (viewModel.selection.value) {
            0 -> viewModel.firstAccountId = s?.toString().orEmpty()
            1 -> viewModel.secondAccountId = s?.toString().orEmpty()
        }
        viewModel.updateSendEnabled()
    }
}
