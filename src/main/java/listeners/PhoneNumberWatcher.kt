package listeners

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment

/** Keeps the contact form's phone number (without its dialling code) in the view model. */
class PhoneNumberWatcher(private val fragment: HostRequestContactFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        fragment.getHostViewModel().phoneNumber = s?.toString() ?: ""
        fragment.binding.phone.error = null
    }
}
