package app.ui.delegates

import app.databinding.ApartmentInboxBinding
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener
import listeners.FilterClickListener

class ChatListenerBinder(
    private val chatListener: ChatListener
) : (jd.b_2<*, *>) -> Unit {
    /**
     * The binding is cast to ApartmentInboxBinding, which throws for any other layout.
     */
    override fun invoke(holder: jd.b_2<*, *>) {
        val binding = holder.z as ApartmentInboxBinding
        binding.containerLayout.setOnClickListener(FilterClickListener(chatListener, 9, holder))
        holder.r(ChatApartmentDetailsDelegate(chatListener, holder))
    }
}
