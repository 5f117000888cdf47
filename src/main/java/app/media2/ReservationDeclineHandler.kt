package app.media2

import androidx.lifecycle.t_2
import androidx.navigation.NavController
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

class ReservationDeclineHandler(
    val vm: NavController?,
    lifecycleOwner: t_2?,
    private val container: ReservationCallbacks
) {
    interface ReservationCallbacks {
        fun declineReservation(action: ReservationDeclineDataAction)
        fun acceptReservation(reservation: ReservationsItemData)
    }

    /**
     * Nothing is observed when vm is null. Each keyed event is forwarded to the matching container
     * callback, scoped to lifecycleOwner.
     */
    init {
        vm?.observeAndUnsubscribe("decline data", lifecycleOwner) { action: ReservationDeclineDataAction ->
            container.declineReservation(action)
        }
        vm?.observeAndUnsubscribe("accept decline update calendar", lifecycleOwner) { reservation: ReservationsItemData ->
            container.acceptReservation(reservation)
        }
    }
}
