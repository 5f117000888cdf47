/*
 * Sets up a chat call row when its holder is created. Each call button gets a click listener that
 * carries the shared listener, the holder and a kind number, 5 for the primary button and 6 for
 * the secondary. An attach callback and a bind callback, both built from the holder, are then
 * registered.
 */
package app.ui.delegates

import app.databinding.ChatCallItemBinding
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCallItemListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.ui.delegates.DelegateClickListener2 as ChatCallClickListener
import app.ui.delegates.DelegateClickListener3 as ChatCallActionClickListener

class ChatCallItemBinder(private val listener: ChatCallItemListener) : Function1<AdapterDelegateViewBindingViewHolder<*, ChatCallItemBinding>, Unit> {
  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, ChatCallItemBinding>) {
    holder.binding.run {
      primaryCallButton.setOnClickListener(ChatCallClickListener(listener, 5, holder))
      secondaryCallButton.setOnClickListener(ChatCallActionClickListener(listener, holder, 6))

      holder.onViewAttachedToWindow(ApartmentCallDelegate(holder.typed()))
      holder.bind(ChatCallBinder(holder.typed()))
    }
  }
}
