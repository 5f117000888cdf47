/*
 * Presents received socket messages as a SocketApiEntity flow. Each collect wraps the downstream
 * in a new ChatSocketNotNullCollector, so messages the repository yields null for never reach it.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

class ChatSocketNotNullFlow(
    private val upstream: Flow<SocketListener.SocketEvent.MessageReceived>,
    private val repository: SocketRepositoryImpl,
) : Flow<SocketApiEntity> {

    override suspend fun collect(collector: FlowCollector<SocketApiEntity>) {
        upstream.collect(ChatSocketNotNullCollector(collector, repository))
    }

}
