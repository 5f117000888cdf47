package app.chat

import io.galrerio.rentals.refactor.data.common.action.chat.ChatDetailsAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import io.galrerio.rentals.refactor.data.trip.TripItem

/**
 * Success handler for the trip fetch; the menu is passed on unchanged with the
 * fetched trip.
 */
internal class SelectItemMenuCallback(private val viewModel : ChatApartmentViewModel, private val reservationsMenu: ReservationsMenuData, private val reservation: ReservationsItemData) : (TripItem) -> Unit{
    override fun invoke(trip: TripItem) {
        viewModel.sendAction(ChatDetailsAction.SelectItemMenu(reservationsMenu, reservation, trip))
    }
}
