/*
 * On each bind, shows the item's message in the message view and has ImageLoader load the sender's
 * avatar from the item's user. Payloads are ignored, so every update rebinds both views.
 */
package app.ui.delegates

import app.calendar.util.ImageLoader
import app.databinding.IncomingTextMessageBinding
import io.galrerio.rentals.refactor.data.inbox.message.IncomingTextMessageItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class IncomingTextMessageBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<IncomingTextMessageItem, IncomingTextMessageBinding>
) : (List<Any>) -> Unit {

  override fun invoke(data: List<Any>) {
    holder.run {
      binding.messageView.bindMessage(item.message)
      ImageLoader.loadUserAvatar(binding.incomingUserLogo, item.user)
    }
  }
}
