/*
 * Pushes each ButtonState to the cancel fragment's cancel button through ButtonStateBinder, using
 * the trip-cancel label.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import buttons.ButtonStateBinder
import app.calendar.state.ButtonState
import com.google.android.material.button.MaterialButton
import com.karta.R

class CancelButtonUpdater(private val reservationCancelFragment: ReservationCancelFragment) :
    (ButtonState) -> Unit {

    override fun invoke(state: ButtonState) {
        (reservationCancelFragment.binding.cancel as MaterialButton).run {
            ButtonStateBinder.bind(this, state, R.string.trip_cancel_cancel)
        }
    }
}
