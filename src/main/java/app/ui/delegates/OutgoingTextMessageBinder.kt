/*
 * Binds an outgoing chat message: the message view renders the item's message, and ImageLoader
 * puts the sender's avatar into the logo view. Both are redone on every bind because rows are
 * recycled.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.calendar.util.ImageLoader
import app.databinding.OutgoingTextMessageBinding
import io.galrerio.rentals.refactor.data.inbox.message.OutgoingTextMessageItem

internal class OutgoingTextMessageBinder(
    private val binding: AdapterViewHolder<OutgoingTextMessageItem, OutgoingTextMessageBinding>
) : Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        binding.binding.outgoingMessageView.bindMessage(binding.item.message)
        ImageLoader.loadUserAvatar(
            binding.binding.outgoingUserLogo,
            binding.item.user
        )
    }
}
