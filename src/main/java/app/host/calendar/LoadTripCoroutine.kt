package app.host.calendar

import app.calendar.state.makeBtnSingleRequestWithDefaults
import androidx.lifecycle.viewModelScope
import io.galrerio.rentals.refactor.data.common.action.chat.ChatDetailsAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsMenuData
import kotlinx.coroutines.launch

fun ReservationDetailsViewModel.loadTrip(item: ReservationsMenuData) {
	viewModelScope.launch {
		makeBtnSingleRequestWithDefaults({
			tripsRepository.getTrip(reservationData)
		}, { tripItem ->
			sendAction(ChatDetailsAction.SelectItemMenu(item, reservationData, tripItem))
		})
	}


}
