/*
 * Binds the accept and decline buttons of a chat reservation row from the item's btnAcceptState
 * each time the delegate's bind callback runs. The holder given to the constructor supplies both
 * the views and the current item.
 */
package app.ui.delegates

import app.calendar.state.ButtonState
import app.databinding.ChatApartmentAcceptDeclineBinding
import buttons.ButtonStateBinder
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentAcceptDeclineItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class AcceptDeclineBinder :  (List<Any?>) -> Unit
{
    private val binding: AdapterDelegateViewBindingViewHolder<ChatApartmentAcceptDeclineItem, ChatApartmentAcceptDeclineBinding>

    constructor (adapterViewHolder : AdapterDelegateViewBindingViewHolder<ChatApartmentAcceptDeclineItem, ChatApartmentAcceptDeclineBinding>)
    {
        this.binding = adapterViewHolder
    }

    // The payload list is never read, so every call rebinds from the holder's current item.
    override fun invoke(items: List<Any?>)
    {
        // Decline has no state of its own: it is enabled only while the accept state equals
        // ButtonState.ENABLED, and any other state disables it.
        this.binding.binding.declineReservationBtn.isEnabled = this.binding.item.btnAcceptState == ButtonState.ENABLED
        val acceptReservationBtn = this.binding.binding.acceptReservationBtn
        ButtonStateBinder.bind(
            acceptReservationBtn,
            this.binding.item.btnAcceptState
        )
    }
}
