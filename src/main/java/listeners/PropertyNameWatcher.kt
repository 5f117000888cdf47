package listeners

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment

/** Keeps the contact form's name in the view model; typing clears the field's error. */
class PropertyNameWatcher(private val fragment: HostRequestContactFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        fragment.getHostViewModel().name = s?.toString() ?: ""
        fragment.binding.propertyName.error = null
    }
}
