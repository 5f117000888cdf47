/*
 * Applies a non-null ButtonState to the property detail fragment's toolbarView each time it is
 * invoked.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.ButtonState

class StateBindingFunction(
    private val fragment: PropertyDetailBaseFragment
) : Function1<ButtonState, Unit> {
    override fun invoke(t: ButtonState) {
        fragment.binding.toolbarView.setState(t)
    }
}
