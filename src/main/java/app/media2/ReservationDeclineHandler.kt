/*
 * Routes values observed on a NavController to the screen's ReservationCallbacks. The init block
 * registers one observer per key with the given lifecycleOwner through observeAndUnsubscribe.
 * "decline data" passes a ReservationDeclineDataAction to declineReservation, and "accept decline
 * update calendar" passes a ReservationsItemData to acceptReservation. When vm is null, nothing is
 * registered.
 */
package app.media2

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

class ReservationDeclineHandler(
    val vm: NavController?,
    lifecycleOwner: LifecycleOwner,
    private val container: ReservationCallbacks
) {
    /** The nav controller the results are read from (the name the screens use). */
    val navController: NavController? get() = vm

    interface ReservationCallbacks {
        fun declineReservation(action: ReservationDeclineDataAction)
        fun acceptReservation(reservation: ReservationsItemData)
    }

    init {
        vm?.observeAndUnsubscribe("decline data", lifecycleOwner) { action: ReservationDeclineDataAction ->
            container.declineReservation(action)
        }
        vm?.observeAndUnsubscribe("accept decline update calendar", lifecycleOwner) { reservation: ReservationsItemData ->
            container.acceptReservation(reservation)
        }
    }
}
