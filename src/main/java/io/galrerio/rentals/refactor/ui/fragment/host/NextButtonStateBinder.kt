/*
 * Applies each ButtonState it receives to the next button in a HostGalleryFragment's binding,
 * through ButtonStateBinder.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import buttons.ButtonStateBinder
import app.calendar.state.ButtonState

internal class NextButtonStateBinder constructor(private val owner: HostGalleryFragment) : Function1<ButtonState, Unit> {
    override fun invoke(state: ButtonState) {
        ButtonStateBinder.bind(owner.getBinding().next, state)
    }
}
