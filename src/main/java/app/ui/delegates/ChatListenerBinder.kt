/*
 * Sets up an ApartmentInboxBinding row like ChatItemBinder does, but the container click goes
 * through FilterClickListener with code 9 and the bound delegate is ChatApartmentDetailsDelegate.
 */
package app.ui.delegates

import app.databinding.ApartmentInboxBinding
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener
import listeners.FilterClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ChatListenerBinder(
    private val chatListener: ChatListener
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        val binding = holder.binding as ApartmentInboxBinding
        binding.containerLayout.setOnClickListener(FilterClickListener(chatListener, 9, holder))
        holder.bind(ChatApartmentDetailsDelegate(chatListener, holder.typed()))
    }
}
