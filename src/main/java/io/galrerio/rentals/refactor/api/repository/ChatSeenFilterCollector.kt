/*
 * Forwards a SocketSeenApiEntity only when its event_tag is "message_seen" and its group_id equals
 * the chat's id; every other value is dropped without error.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketSeenApiEntity
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import kotlinx.coroutines.flow.FlowCollector

class ChatSeenFilterCollector<T>(
    private val collector: FlowCollector<SocketSeenApiEntity>,
    private val chatItem: ChatItem
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as SocketSeenApiEntity
        // For example, a message_seen event whose group_id belongs to another chat is not emitted.
        if (value.event_tag == "message_seen" && value.group_id == chatItem.id) collector.emit(value)
    }
}
