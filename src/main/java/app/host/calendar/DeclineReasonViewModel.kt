package app.host.calendar

import androidx.lifecycle.x_2
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

class DeclineReasonViewModel (val reservationsItemData: ReservationsItemData) : BaseViewModel() {

	enum class DeclineReason(val key: String) {
		LISTING_DOESNT_FIT("listing_doesnt_fit"),
		DATES_UNAVAILABLE("dates_unavailable"),
		BAD_PRICE("bad_price"),
		UNCOMFORATBLE("uncomfortable")
	}

	val declineReasonState = x_2<DeclineReason>()

}
