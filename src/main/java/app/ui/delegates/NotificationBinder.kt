/*
 * Binds a notification row from its NotificationItem: date text, a spannable message, and an icon
 * drawable resolved with the holder's context. Payloads are ignored, so every bind sets all three.
 */
package app.ui.delegates

import app.databinding.NotificationListItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.notifications.NotificationItem

class NotificationBinder(
    val binding: AdapterDelegateViewBindingViewHolder<NotificationItem, NotificationListItemBinding>
) : Function1<List<Any?>, Unit> {
    override fun invoke(payloads: List<Any?>) {
        binding.binding.date.text = binding.item.getDate()
        binding.binding.message.text = binding.item.getSpannableStringBuilder()
        binding.binding.icon.setImageDrawable(binding.item.getDrawable(binding.context))
    }
}
