/*
 * LiveData observer that forwards each button state to the suggested-address screen's toolbar,
 * which receives every emitted value unchanged.
 */
package ixvaren

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.host.address.PropertySuggestedAddressFragment

internal class SuggestedStateObserver(private val fragment: PropertySuggestedAddressFragment) :
    Observer<ButtonState> {

    override fun onChanged(state: ButtonState) {
        fragment.binding.toolbar.setState(state)
    }
}
