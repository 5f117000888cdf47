/*
 * Sets up a guest-request message holder. The button click goes through DelegateClickListener2
 * with the chat action listener and type 4, and then GuestRequestMessageBinder is registered as
 * the bind step using holder.typed().
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.GuestRequestMessageBinding
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatActionButtonListener

class ChatActionBinder(
    val listener: ChatActionButtonListener
) : Function1<AdapterDelegateViewBindingViewHolder<Any, GuestRequestMessageBinding>, Unit> {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<Any, GuestRequestMessageBinding>) {
        holder.binding.button.setOnClickListener(
            DelegateClickListener2(
                listener, 4, holder
            )
        )

        holder.bind(GuestRequestMessageBinder(holder.typed()))
    }
}
