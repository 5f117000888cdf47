/*
 * Presents a SocketApiEntity flow as a MessageEntity flow. Each entity is mapped lazily as
 * upstream emits it.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatApiMappingFlow(
    private val upstream: Flow<SocketApiEntity>,
    private val repository: SocketRepositoryImpl,
    private val chatItem: ChatItem
) : Flow<MessageEntity> {

    override suspend fun collect(collector: FlowCollector<MessageEntity>) {
        // Each collect call builds a fresh collector bound to this chat item, so no state is
        // shared between collections.
        upstream.collect(ChatApiMappingCollector(collector, repository, chatItem))
    }
}
