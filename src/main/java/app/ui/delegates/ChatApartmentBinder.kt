/*
 * Binds an apartment calendar row in the inbox. On each bind it sets the row's click handler, then
 * fills the title text and its leading drawable from the current item, ignoring the payload list.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.inbox.ChatApartmentItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatCalendarItemListener
import app.databinding.ApartmentInboxCalendarBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class ChatApartmentBinder(
    private val binding: AdapterViewHolder<ChatApartmentItem, ApartmentInboxCalendarBinding>,
    private val listener: ChatCalendarItemListener
) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        // Reset on every bind; it ignores the item and always calls calendar().
        binding.binding.layout.setOnClickListener {
            listener.calendar()
        }
        binding.binding.title.apply {
            text = binding.item.getTitle(context)
            // Only the start drawable is set, at its intrinsic size; the top, end and bottom slots
            // are cleared to null.
            this.setCompoundDrawablesWithIntrinsicBounds(
                binding.item.getDrawable(context),
                null,
                null,
                null
            )
        }
    }
}
