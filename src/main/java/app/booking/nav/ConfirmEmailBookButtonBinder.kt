/*
 * Applies each ButtonState it receives to the book button of the confirm-email bottom fragment
 * through bindState, as a (ButtonState) -> Unit callback.
 */
package app.booking.nav

import buttons.bindState
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingConfirmEmailBottomFragment
import app.calendar.state.ButtonState

class ConfirmEmailBookButtonBinder(
    private val fragment: BookingConfirmEmailBottomFragment
) : Function1<ButtonState, Unit> {
    override fun invoke(state: ButtonState) {
        fragment.binding.book.bindState(state)
    }
}
