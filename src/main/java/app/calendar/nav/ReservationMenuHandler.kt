package app.calendar.nav

import app.host.calendar.loadTrip
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.ReservationDetailsFragment

/**
 * Each call launches a new coroutine; repeated menu events are not merged or cancelled here.
 */
class ReservationMenuHandler(private val fragment: ReservationDetailsFragment) : Function1<ReservationsMenuData, Unit> {

    override fun invoke(menu: ReservationsMenuData) {
        // Takes the selection out of the saved state, so a recreated view does not open it again
        fragment.navController?.currentBackStackEntry?.savedStateHandle?.remove<ReservationsMenuData>("menu selected")
        val viewModel = fragment.calendarViewModel
        // Launch the menu handling coroutine in the view model's scope
        viewModel.loadTrip(menu)
    }
}
