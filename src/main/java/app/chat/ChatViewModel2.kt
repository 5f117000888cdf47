/*
 * Holds the paged inbox list of chat groups and turns a tapped chat into a ChatSelected action.
 * The list flow is built once in init from the repository with the current filter, and it is
 * rebuilt only when loadChatGroups is called again.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.api.repository.InboxRepository
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.action.chat.ChatAction
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatSelectedItemListener
import app.profile.settings.UserUtilService
import kotlinx.coroutines.flow.Flow

class ChatViewModel2(val userUtilService: UserUtilService, private val inboxRepository: InboxRepository) : BaseViewModel(), ChatSelectedItemListener {

    /**
     * Read only inside loadChatGroups, so changing it has no effect on the list until
     * loadChatGroups runs again.
     */
    var messageFilter = MessageFilter.ALL_MESSAGE

    lateinit var chatGroupsState: Flow<PagingData<AdapterEntity>>

    init {
        loadChatGroups()
    }

    // Paged chat groups for the current filter, cached in the view model scope.
    fun loadChatGroups() {
        // Each call assigns a new flow, so anything still collecting the previous flow keeps the
        // old filter's pages.
        chatGroupsState = inboxRepository.getChatGroupsItems(messageFilter, "", 1000).cachedIn(viewModelScope)
    }

    override fun selectedChatItem(chatItem: ChatItem) {
        sendAction(ChatAction.ChatSelected(chatItem))
    }

    enum class MessageFilter {
        ALL_MESSAGE, UNREAD
    }
}
