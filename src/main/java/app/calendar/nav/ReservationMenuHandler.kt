package app.calendar.nav

import app.host.calendar.LoadTripCoroutine
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.ui.fragment.calendar_host.ReservationDetailsFragment

/**
 * Each call launches a new coroutine; repeated menu events are not merged or cancelled here.
 */
class ReservationMenuHandler(private val fragment: ReservationDetailsFragment) : Function1<ReservationsMenuData, Unit> {

    override fun invoke(menu: ReservationsMenuData) {
        // Reads the saved menu selection; the value is not used
        fragment.navController?.k()?.a()?.d<ReservationsMenuData>("menu selected")
        val viewModel = fragment.calendarViewModel
        // Launch the menu handling coroutine in the view model's scope
        fb.b_2.Y(b1.g.n(viewModel), null, 0, LoadTripCoroutine(viewModel, menu, null), 3)
    }
}
