/*
 * Binds a button state, which may be null, directly onto the fragment's next button with no
 * mapping or null check.
 */
package ixvaren

import app.calendar.state.ButtonState
import buttons.bindState
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment

internal class NextButtonStateBinder(private val fragment: FullAddressFragment) :
    Function1<ButtonState?, Unit> {

    override fun invoke(state: ButtonState?) {
        fragment.binding.next.bindState(state)
    }
}
