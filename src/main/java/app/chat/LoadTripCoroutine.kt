/*
 * Chooses how to act on a reservation menu choice: open the host report, fetch the trip before
 * selecting, or select at once with switchLast's cached trip.
 */
package app.chat

import app.calendar.state.makeBtnSingleRequestWithDefaults
import io.galrerio.rentals.refactor.data.common.action.chat.ChatDetailsAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import kotlinx.coroutines.delay

internal class LoadTripCoroutine(private val viewModel: ChatApartmentViewModel, private val reservationsMenu: ReservationsMenuData) {
    suspend operator fun invoke() {
        // Only REPORT_GUEST with no reservation leads to the report; other menus without a
        // reservation do nothing.
        if (viewModel.reservation == null && reservationsMenu == ReservationsMenuData.REPORT_GUEST) {
            delay(1000)
            viewModel.sendAction(ChatDetailsAction.OpenReportHost)
        }else if(viewModel.switchLast == null){
            val reservation = viewModel.reservation
            // Reservation is re-read into a local so the lambda and callback get a non-null value.
            if(reservation != null) viewModel.makeBtnSingleRequestWithDefaults(
                { FetchTripCoroutine(viewModel, reservation)() },
                SelectItemMenuCallback(viewModel, reservationsMenu, reservation)
            )
        }else{
            // The reservation is taken before the delay and used afterwards
            val reservation = viewModel.reservation ?: return
            delay(1000)
            viewModel.sendAction(ChatDetailsAction.SelectItemMenu(reservationsMenu, reservation, viewModel.switchLast!!.tripItem))
        }
    }
}
