package app.inbox.adapter

import androidx.core.view.isVisible
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.calendar.util.ImageLoader
import app.calendar.util.relativeTimeSpan
import app.databinding.HeaderBinding as AdapterChatItemBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import callbacks.DelegatingAdapter

import com.karta.R
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatSelectedItemListener

/**
 * Binds chat list entries; each click or selection is reported to the listener passed in here.
 */
class ChatListAdapter(
        private val listener: ChatSelectedItemListener
) : PagingDataAdapter<AdapterEntity, ChatViewHolder>(DelegatingAdapter.diffCallback as DiffUtil.ItemCallback<AdapterEntity>) {

    /**
     * The inflated view is not attached to the parent here; the RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding: AdapterChatItemBinding = LayoutInflater.from(parent.context).let {
            DataBindingUtil.inflate<AdapterChatItemBinding>(it, R.layout.adapter_chat_item, parent, false, null)
        }
        return ChatViewHolder(binding, listener)
    }

    /**
     * Payloads are ignored, so every partial update redraws the whole row.
     */
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // Reading the item tells the pager which position was reached, so it loads further pages.
        val entity: Any? = getItem(position)
        // A placeholder (its page not loaded yet) has no item to show.
        if (entity == null) return
        // Every entry at a bound position must be a ChatItem; any other AdapterEntity throws
        // ClassCastException here.
        val item: ChatItem = entity as ChatItem
        holder.item = item
        val binding: AdapterChatItemBinding = holder.binding
        binding.userName.text = item.user.getFirstName(binding.root.context)
        binding.lastMessage.text = item.lastMessageText
        binding.updatedAt.text = relativeTimeSpan(item.updated)
        // A count of zero or less hides the badge. The text below is still set, for example "0".
        binding.unreadMessages.visibility = if(item.unreadMessages > 0) View.VISIBLE else View.GONE
        binding.unreadMessages.text = item.unreadMessages.toString()
        binding.chatStatus.isVisible = item.haveStatus()
        binding.chatStatus.text = item.getApartmentStatus()
        binding.chatStatus.setTextColor(item.getStatusColor(binding.chatLogo.context))

        // Exactly one of the two online indicators is visible at a time.
        binding.chatOnlineTrue.isVisible = item.user.isOnline
        binding.chatOnlineFalse.isVisible = !item.user.isOnline

        ImageLoader.loadUserAvatar(binding.chatLogo, item.user)
    }

}
