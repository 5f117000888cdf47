package listeners

import android.text.Editable
import android.text.TextWatcher
import io.galrerio.rentals.refactor.ui.fragment.host.fast.HostRequestContactFragment

/**
 * The typed number of properties goes into the counter the view model sends; text that is not a
 * number counts as 0. An unchanged value is not set again, so the counter's observer writing the
 * field back does not loop.
 */
class PropertyCountWatcher(private val fragment: HostRequestContactFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val count = s?.toString()?.toIntOrNull() ?: 0
        val counter = fragment.getHostViewModel().countryCounter
        if (counter.value != count) counter.value = count
        fragment.binding.propertyCount.error = null
    }
}
