package app.host.calendar

import androidx.lifecycle.MutableLiveData as x_2
import app.calendar.state.BaseViewModel
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.cancelBookingRequest.CancelBookingRequest
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData

class DeclineReasonViewModel (val reservationsItemData: ReservationsItemData) : BaseViewModel() {

	enum class DeclineReason(val key: String) {
		LISTING_DOESNT_FIT("listing_doesnt_fit"),
		DATES_UNAVAILABLE("dates_unavailable"),
		BAD_PRICE("bad_price"),
		UNCOMFORATBLE("uncomfortable"),
		// The reasons the shared click hub's decline branch maps to a cancel request.
		LEASED("leased"),
		PAUSED("paused"),
		LISTING_REMOVED("listing_removed"),
		OTHER("other");

		/** The reason as the next screen receives it. */
		val text: String get() = key
	}

	val declineReasonState = x_2<DeclineReason>()
	/** The picked reason, under the name the shared click hub reads. */
	val reason get() = declineReasonState

	/** The request being declined. */
	val reservationData: ReservationsItemData get() = reservationsItemData

	/** What the host typed in the "other" field when picking the reason. */
	var reasonMessage: String = ""

	/** Until a reason is picked, only a typed reason would let the host go on. */
	val needOtherReasonMessage: Boolean get() = declineReasonState.value == null

	init {
		declineReasonState.value = null
	}

	/** The radio button [checkedId] picks its reason; [message] is the "other" field's text. */
	fun selectReason(checkedId: Int, message: String) {
		reasonMessage = message
		declineReasonState.value = when (checkedId) {
			R.id.cancel_booking_unavailable_dates -> DeclineReason.DATES_UNAVAILABLE
			R.id.cancel_booking_does_not_feet_needs -> DeclineReason.LISTING_DOESNT_FIT
			R.id.cancel_booking_different_price -> DeclineReason.BAD_PRICE
			R.id.cancel_booking_uncomfortable -> DeclineReason.UNCOMFORATBLE
			else -> if (message.isNotBlank()) DeclineReason.OTHER else null
		}
	}

	/**
	 * Dates or price the host can change lead to the screen that says so before declining; the
	 * other reasons lead to a message for the guest.
	 */
	fun onNextClick() {
		when (declineReasonState.value) {
			DeclineReason.DATES_UNAVAILABLE, DeclineReason.BAD_PRICE ->
				sendAction(CancelBookingRequest.CANCEL_BOOKING_IMAGE_REQUEST)
			null -> Unit
			else -> sendAction(CancelBookingRequest.CANCEL_BOOKING_REQUEST)
		}
	}

}
