package app.chat

import app.databinding.ChatBookingRequestBinding
import app.ui.delegates.BookingRequestBinder
import app.ui.delegates.typed
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem

/**
 * The countdown of one host booking-request row (HostBookingRequestDelegate): start() runs the
 * request's timer into the row, cancel() stops it.
 */
class RequestCountdown(private val holder: AdapterDelegateViewBindingViewHolder<*, ChatBookingRequestBinding>) {
    private val controller = OfferCountdownController()

    fun start() {
        controller.startTimer(holder.item as HostBookingRequestMessageItem, BookingRequestBinder(holder.typed()))
    }

    fun cancel() {
        controller.countDownTimer?.cancel()
    }
}
