package app.inbox

import app.chat.ChatViewModel2
import callbacks.TextMenuAdapter
import kotlinx.coroutines.flow.collectLatest as collectWith
import io.galrerio.rentals.refactor.ui.fragment.inbox.InboxFragmentNew
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class InboxMoreActionListener(private val fragment: InboxFragmentNew): TextMenuAdapter.OnItemClickListener {

    override fun onItemClick(position: Int) {
        with(fragment) {
            // Position 0 shows all messages and 1 shows unread only. Any other position keeps the
            // filter.
            if (position == 0) {
                inboxModel.messageFilter = ChatViewModel2.MessageFilter.ALL_MESSAGE
                inboxModel.loadChatGroups()
            }
            if (position == 1) {
                inboxModel.messageFilter = ChatViewModel2.MessageFilter.UNREAD
                inboxModel.loadChatGroups()
            }
            // Every click launches a new collection. A null chatGroupsState submits nothing.
            lifecycleScope.launch {
                inboxModel.chatGroupsState?.collectWith { inboxAdapter.submitData(it) }
            }
            toolbarHelper.dismiss()
        }
    }
}
