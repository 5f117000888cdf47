package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import app.calendar.state.ButtonState
import io.galrerio.rentals.refactor.data.trip.TripReasonCancelItem

class CancelReasonSelectedHandler(private val reservationCancelFragment: ReservationCancelFragment) :
    (TripReasonCancelItem) -> Unit {

    /**
     * Picking a reason enables the cancel button and stores the reason. The "update" entry on the
     * previous back stack entry is then cleared.
     */
    override fun invoke(obtainedReason: TripReasonCancelItem) {
        reservationCancelFragment.reservationViewModel.apply {
            cancelState.value = ButtonState.ENABLED
            selectedReason.value = obtainedReason

            val savedStateHandle =
                reservationCancelFragment.navController?.previousBackStackEntry?.savedStateHandle

            savedStateHandle?.remove<TripReasonCancelItem>("update")
        }
    }
}
