package app.ui.delegates

import app.chat.ChatApartmentViewModel

class ActionHandlerBinder(
    private val handler: ChatApartmentViewModel,
) : (AdapterViewHolder<*, *>) -> Unit {
    /**
     * Delegates binding to a ChatSwitchDetailsBinder sharing this holder and handler.
     */
    override fun invoke(holder: AdapterViewHolder<*, *>) {

        holder.attach(ChatSwitchDetailsBinder(holder, handler))


    }

}
