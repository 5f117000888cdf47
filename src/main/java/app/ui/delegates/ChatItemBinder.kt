/*
 * On holder setup, wires the row container's click with the chat listener, the holder and code 7,
 * then binds an ApartmentDetailsHeaderDelegate.
 */
package app.ui.delegates

import app.databinding.ApartmentInboxBinding
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.DelegateClickListener3 as ClickAction

class ChatItemBinder(
    private val chatListener: ChatListener
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        // This cast throws if the initializer is used with any other binding type.
        val binding = holder.binding as ApartmentInboxBinding
        binding.containerLayout.setOnClickListener(ClickAction(chatListener, holder, 7))
        holder.bind(ApartmentDetailsHeaderDelegate(chatListener, holder.typed()))
    }
}
