/*
 * A lifecycle Observer that copies each emitted string into the contact-host input field,
 * replacing the text it held.
 */
package app.apartment.nav

import androidx.lifecycle.Observer
import io.galrerio.rentals.refactor.ui.fragment.apartment.ContactHostSwitchFragment

class ContactHostTextObserver(private val fragment: ContactHostSwitchFragment) : Observer<String> {

    override fun onChanged(text: String) {
        fragment.binding.inputText.setText(text)
    }
}
