/*
 * A lifecycle Observer that applies each ButtonState emitted for the contact-host screen to that
 * screen's button through ButtonStateBinder.
 */
package app.apartment.nav

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.apartment.ContactHostSwitchFragment

class ContactHostButtonObserver(private val fragment: ContactHostSwitchFragment) :
        Observer<ButtonState> {

    override fun onChanged(state: ButtonState) {
        ButtonStateBinder.bind(fragment.binding.button, state)
    }
}
