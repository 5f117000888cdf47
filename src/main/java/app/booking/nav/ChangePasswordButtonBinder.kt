/*
 * Hands each received ButtonState, together with the success fragment's profileChangePassword view
 * cast to Button, to ButtonStateBinder.bind.
 */
package app.booking.nav

import android.widget.Button
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.ui.fragment.apartment.booking.BookingSuccessFragment
import app.calendar.state.ButtonState

class ChangePasswordButtonBinder(
    private val fragment: BookingSuccessFragment
) : Function1<ButtonState, Unit> {
    override fun invoke(buttonState: ButtonState) {
        ButtonStateBinder.bind(fragment.binding2.profileChangePassword as Button, buttonState)
    }
}
