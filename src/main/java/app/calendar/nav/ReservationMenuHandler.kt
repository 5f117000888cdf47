package app.calendar.nav

import app.host.calendar.loadTrip
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.ReservationDetailsFragment

/**
 * Each call launches a new coroutine; repeated menu events are not merged or cancelled here.
 */
class ReservationMenuHandler(private val fragment: ReservationDetailsFragment) : Function1<ReservationsMenuData, Unit> {

    override fun invoke(menu: ReservationsMenuData) {
        // Takes the selection out of this screen's own saved state (the menu is still the current
        // entry), so a recreated view does not open it again
        fragment.navController?.getBackStackEntry(R.id.navigation_reservation_details_host_fragment)?.savedStateHandle?.remove<ReservationsMenuData>("menu selected")
        val viewModel = fragment.calendarViewModel
        // Launch the menu handling coroutine in the view model's scope
        viewModel.loadTrip(menu)
    }
}
