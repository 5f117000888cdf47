package app.ui.delegates

import app.databinding.ApartmentInboxBinding
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatListener

class ChatItemBinder(
    private val chatListener: ChatListener
) : (jd.b_2<*, *>) -> Unit {
    /**
     * Same wiring as ChatListenerBinder, but with ClickAction and ApartmentDetailsHeaderDelegate.
     */
    override fun invoke(holder: jd.b_2<*, *>) {
        val binding = holder.z as ApartmentInboxBinding
        binding.containerLayout.setOnClickListener(ClickAction(chatListener, holder, 7))
        holder.r(ApartmentDetailsHeaderDelegate(chatListener, holder))
    }
}
