package app.ui.delegates

import app.calendar.state.ButtonState
import app.databinding.ChatApartmentAcceptDeclineBinding
import b2.ButtonStateBinder
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentAcceptDeclineItem
import jd.b_2

class AcceptDeclineBinder :  (List<Any?>) -> Unit
{
    private val binding: b_2<ChatApartmentAcceptDeclineItem, ChatApartmentAcceptDeclineBinding>

    constructor (adapterViewHolder : b_2<ChatApartmentAcceptDeclineItem, ChatApartmentAcceptDeclineBinding>)
    {
        this.binding = adapterViewHolder
    }

    // Both buttons follow btnAcceptState. Decline is enabled only when that state is
    // ButtonState.ENABLED. Accept gets the full state through ButtonStateBinder. The items list is
    // ignored.
    override fun invoke(items: List<Any?>)
    {
        this.binding.z.declineReservationBtn.isEnabled = this.binding.s().btnAcceptState == ButtonState.ENABLED
        val acceptReservationBtn = this.binding.z.acceptReservationBtn
        ButtonStateBinder.bind(
            acceptReservationBtn,
            this.binding.s().btnAcceptState
        )
    }
}
