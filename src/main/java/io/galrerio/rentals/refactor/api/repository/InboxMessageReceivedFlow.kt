package io.galrerio.rentals.refactor.api.repository

import app.websocket.SocketListener
import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns MessageReceived socket events into SocketApiEntity values. The upstream must already carry
 * only MessageReceived.
 */
class InboxMessageReceivedFlow(
    private val upstream: Flow<SocketListener.SocketEvent>,
    private val repository: SocketRepositoryImpl
) : Flow<SocketApiEntity> {

    override suspend fun collect(collector: FlowCollector<SocketApiEntity>) {
        upstream.collect(
            collector = InboxMessageReceivedCollector(
                collector,
                repository
            )
        )
    }
}
