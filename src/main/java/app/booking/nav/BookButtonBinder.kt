/*
 * Applies each ButtonState it receives to the fragment's book button through bindState, for use
 * wherever a (ButtonState) -> Unit callback is expected.
 */
package app.booking.nav

import buttons.bindState
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.Booking2023Fragment
import app.calendar.state.ButtonState

class BookButtonBinder(
    private val fragment: Booking2023Fragment
) : Function1<ButtonState, Unit> {
    override fun invoke(state: ButtonState) {
        fragment.binding.book.bindState(state)
    }
}
