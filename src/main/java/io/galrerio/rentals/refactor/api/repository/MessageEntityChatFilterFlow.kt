/*
 * Filters a source flow down to one chat by sending each collection through
 * MessageEntityChatFilterCollector with the stored chatItem.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageEntityChatFilterFlow(
    private val source: Flow<Any?>,
    private val chatItem: ChatItem
) : Flow<MessageEntity?> {
    /**
     * Nothing runs until a collector subscribes, and each collect call starts a new pass over the
     * source.
     */
    override suspend fun collect(collector: FlowCollector<MessageEntity?>) =
        source.collect(MessageEntityChatFilterCollector(collector, chatItem))
}
