/*
 * Forwards only messages whose chatId equals the id of the given chatItem and drops messages for
 * other chats.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import kotlinx.coroutines.flow.FlowCollector

class MessageEntityChatFilterCollector(
    private val collector: FlowCollector<MessageEntity?>,
    private val chatItem: ChatItem
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast is non-null, so a null or non-MessageEntity value throws here instead of being
        // skipped.
        val messageEntity = value as MessageEntity
        if (messageEntity.chatId == chatItem.id) {
            collector.emit(value)
        }
    }
}
