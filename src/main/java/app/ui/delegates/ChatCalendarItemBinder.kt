/*
 * Registers a ChatApartmentBinder, built from the typed holder and the given listener, as the
 * holder's bind step so it runs on every bind.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCalendarItemListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ChatCalendarItemBinder(
    val listener: ChatCalendarItemListener,
) : Function1<AdapterDelegateViewBindingViewHolder<*, *>, Unit> {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(ChatApartmentBinder(holder.typed(), listener))
    }
}
