/*
 * LiveData observer that binds each emitted button state, null included, onto the
 * suggested-address screen's next button without changing it.
 */
package ixvaren

import androidx.lifecycle.Observer
import app.calendar.state.ButtonState
import buttons.bindState
import io.galrerio.rentals.refactor.ui.fragment.host.address.PropertySuggestedAddressFragment

internal class SuggestedNextButtonObserver(
    private val fragment: PropertySuggestedAddressFragment
) : Observer<ButtonState?> {

    override fun onChanged(state: ButtonState?) {
        fragment.binding.next.bindState(state)
    }
}
