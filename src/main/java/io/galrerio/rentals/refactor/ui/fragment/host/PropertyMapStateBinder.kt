/*
 * Function that forwards each ButtonState to the property map fragment's state view.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.ButtonState

class PropertyMapStateBinder(
    private val fragment: PropertyMapFragment
) : Function1<ButtonState, Unit> {
    override fun invoke(state: ButtonState) {
        fragment.binding.stateView.setState(state)
    }

}
