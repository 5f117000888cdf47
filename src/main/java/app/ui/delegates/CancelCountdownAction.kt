package app.ui.delegates

import app.calendar.state.ButtonState
import app.chat.OfferCountdownController
import app.databinding.ChatBookingRequestBinding
import buttons.ButtonStateBinder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.message.HostBookingRequestMessageItem
import kotlin.jvm.internal.Ref

class CancelCountdownAction(
    private val binding: AdapterDelegateViewBindingViewHolder<HostBookingRequestMessageItem, ChatBookingRequestBinding>,
    private val timerRef: Ref.ObjectRef<OfferCountdownController>
) : () -> Unit {
    /**
     * The accept button is set back to ENABLED first. The ?. chain skips cancelling when no
     * controller or timer is held.
     */
    override operator fun invoke() {
        ButtonStateBinder.bind(binding.binding.hostAcceptReservationBtn, ButtonState.ENABLED)
        timerRef.element?.countDownTimer?.cancel()
    }
}
