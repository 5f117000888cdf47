package app.inbox.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding as AdapterChatItemBinding
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatSelectedItemListener

/**
 * One row of the chat list; a tap on the row selects the chat bound last.
 */
class ChatViewHolder(
    val binding: AdapterChatItemBinding,
    val listener: ChatSelectedItemListener,
) : RecyclerView.ViewHolder(binding.root) {

    lateinit var item: ChatItem

    init {
        binding.root.setOnClickListener { listener.selectedChatItem(item) }
    }
}
