/*
 * Builds a lambda that forwards each ButtonState to a TripPendingCancelFragment's action button,
 * labelled with the pending-cancel button text resource.
 */
package app.navigation

import app.calendar.state.ButtonState
import buttons.bindState as updateState
import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.trip.TripPendingCancelFragment

internal fun TripPendingCancelButtonBinder(fragment: TripPendingCancelFragment): (ButtonState) -> Unit = { buttonState ->
    fragment.binding.actionButton.updateState(buttonState, R.string.trip_pending_cancel_btn_text)
}
