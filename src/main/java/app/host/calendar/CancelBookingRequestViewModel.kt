package app.host.calendar

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.state.BaseViewModel
import app.calendar.state.ButtonState
import app.calendar.state.makeBtnSingleRequestWithDefaults
import com.karta.R
import io.galrerio.rentals.refactor.api.repository.TripsRepository
import io.galrerio.rentals.refactor.data.common.action.ReservationDeclineDataAction
import io.galrerio.rentals.refactor.data.profile.reservations.ReservationsItemData
import kotlinx.coroutines.launch

/**
 * Last step of declining a booking request: the host either writes the guest a message (TEXT) or
 * reads why the dates or price are worth changing (LOGO), then the request is declined for
 * [reason] (a DeclineReason key). A declined request is posted as a ReservationDeclineDataAction.
 */
class CancelBookingRequestViewModel(
    val type: CancelRequestType,
    val reservationData: ReservationsItemData,
    val reason: String,
    private val tripsRepository: TripsRepository
) : BaseViewModel(), BaseViewModel.ProgressProvider {

    enum class CancelRequestType {
        TEXT,
        LOGO
    }

    /** The reason picked on the first step. */
    val reasonType: DeclineReasonViewModel.DeclineReason =
        DeclineReasonViewModel.DeclineReason.values().firstOrNull { it.key == reason }
            ?: DeclineReasonViewModel.DeclineReason.UNCOMFORATBLE

    /** The decline button's state while the request is sent. */
    val events = MutableLiveData<ButtonState>()

    /** The message to the guest (TEXT). */
    var reasonMessage: String = ""

    val buttonTitleRes: Int get() = R.string.cancel_booking_request_decline

    /** The button's label once the request has been sent. */
    val buttonConfig: Int get() = buttonTitleRes

    val contentDescriptionRes: Int
        get() = when {
            type == CancelRequestType.TEXT -> R.string.cancel_booking_request_message_description
            reasonType == DeclineReasonViewModel.DeclineReason.BAD_PRICE -> R.string.cancel_booking_request_price_description
            else -> R.string.cancel_booking_request_dates_description
        }

    val hintRes: Int get() = R.string.cancel_booking_request_message_hint

    fun getContentTitle(context: Context): String = context.getString(
        when {
            type == CancelRequestType.TEXT -> R.string.cancel_booking_request_message_title
            reasonType == DeclineReasonViewModel.DeclineReason.BAD_PRICE -> R.string.cancel_booking_request_price_title
            else -> R.string.cancel_booking_request_dates_title
        }
    )

    override fun getProgress(): MutableLiveData<ButtonState> = events

    /** Declines with the message the host wrote (TEXT). */
    fun onCancelClick() = decline(reasonMessage.trim())

    /** Declines without a message (LOGO). */
    fun cancelRequest() = decline("")

    private fun decline(message: String) {
        viewModelScope.launch {
            makeBtnSingleRequestWithDefaults(
                request = { tripsRepository.declineOffer(reservationData, reasonType, message) },
                onSuccess = { declined -> sendAction(ReservationDeclineDataAction(declined, reason)) },
                progressProvider = this@CancelBookingRequestViewModel
            )
        }
    }
}
