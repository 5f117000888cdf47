/*
 * Applies each received button state to the gallery fragment's toolbar through its setState
 * method.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import app.calendar.state.ButtonState

class RoomStateBinder(
    private val fragment: HostGalleryFragment
) : (ButtonState) -> Unit {
    override fun invoke(buttonState: ButtonState) {
        fragment.binding.toolbar.setState(buttonState)
    }
}
