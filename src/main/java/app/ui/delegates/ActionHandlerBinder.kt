/*
 * Wires a chat view holder by registering a ChatSwitchDetailsBinder, built from the typed holder
 * and the view model, as its bind callback.
 */
package app.ui.delegates

import app.chat.ChatApartmentViewModel
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class ActionHandlerBinder(
    private val handler: ChatApartmentViewModel,
) : (AdapterViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterViewHolder<*, *>) {

        holder.bind(ChatSwitchDetailsBinder(holder.typed(), handler))


    }

}
