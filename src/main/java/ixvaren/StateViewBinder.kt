/*
 * Pushes each incoming button state onto the fragment's state view, passing the value through
 * unchanged.
 */
package ixvaren

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment

internal class StateViewBinder(private val fragment: FullAddressFragment) : Function1<ButtonState, Unit> {

    override fun invoke(state: ButtonState) {
        fragment.binding.stateView.setState(state)
    }
}
