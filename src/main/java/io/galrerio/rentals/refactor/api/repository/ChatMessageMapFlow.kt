/*
 * Adapts a socket event flow into a MessageEntity flow. Each collect wraps the downstream
 * collector in a new ChatMessageCollector, so no state survives between collections.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.data.inbox.message.MessageEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

class ChatMessageMapFlow(
    private val upstream: Flow<SocketListener.SocketEvent>
) : Flow<MessageEntity> {

    override suspend fun collect(collector: FlowCollector<MessageEntity>) {
        upstream.collect(ChatMessageCollector(collector))
    }

}
