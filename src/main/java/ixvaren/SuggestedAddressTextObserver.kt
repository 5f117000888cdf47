/*
 * LiveData observer that writes each new text value into the suggested-address edit field.
 */
package ixvaren

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.ui.fragment.host.address.PropertySuggestedAddressFragment

internal class SuggestedAddressTextObserver(
    private val fragment: PropertySuggestedAddressFragment
) : Observer<String> {

    override fun onChanged(text: String) {
        val etAddress = fragment.binding.addressEdit
        val focus = etAddress.hasFocus()
        // Focus is cleared before setText and requested again after it, so the field ends up with
        // the same focus it had before.
        if (focus) etAddress.clearFocus()
        etAddress.setText(text)
        if (focus) etAddress.requestFocus()
    }
}
