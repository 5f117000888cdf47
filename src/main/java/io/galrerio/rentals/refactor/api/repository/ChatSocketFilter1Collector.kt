package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.utils.profile.AccountType
import kotlinx.coroutines.flow.FlowCollector

class ChatSocketFilter1Collector(
    private val collector: FlowCollector<Any?>,
    private val chatItem: ChatItem
) : FlowCollector<Any?> {

    /**
     * HOST chats keep entities whose content lacks "guest", GUEST chats those lacking "host"; a
     * null event always passes, null content otherwise fails. Other chat types pass everything.
     */
    override suspend fun emit(value: Any?) {
        (value as SocketApiEntity).apply {
            // An event is kept only if its content is present and does not mention the other account type
            if (
                (chatItem.chatType != AccountType.HOST || content?.indexOf("guest") == -1 || this.event == null) &&
                (chatItem.chatType != AccountType.GUEST || content?.indexOf("host") == -1 || this.event == null)
            ) {
                collector.emit(this)
            }
        }
    }
}
