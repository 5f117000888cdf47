package app.ui.delegates

import app.databinding.ChatCallItemBinding
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCallItemListener

class ChatCallItemBinder(private val listener: ChatCallItemListener) : Function1<jd.b_2<*, ChatCallItemBinding>, Unit> {
  /**
   * Both click listeners capture the holder rather than an item, so nothing item-specific is fixed
   * when they are attached.
   */
  override fun invoke(holder: jd.b_2<*, ChatCallItemBinding>) {
    holder.z.run {
      primaryCallButton.setOnClickListener(ChatCallClickListener(listener, 5, holder))
      secondaryCallButton.setOnClickListener(ChatCallActionClickListener(listener, holder, 6))

      holder.v(ApartmentCallDelegate(holder))
      holder.r(ChatCallBinder(holder))
    }
  }
}
