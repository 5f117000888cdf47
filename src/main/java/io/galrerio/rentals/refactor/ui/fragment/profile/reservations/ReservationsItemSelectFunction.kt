/*
 * Turns a tapped reservation item into navigation to its detail destination. Nothing happens when
 * the fragment has no navController.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.reservations

import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

class ReservationsItemSelectFunction(
    private val fragment: ReservationsFragment
) : (ReservationsItemData) -> Unit {

    override fun invoke(data: ReservationsItemData) {
        fragment.navController?.navigate(
            ReservationsToReservationDetailAction(reservationData = data)
        )
    }
}
