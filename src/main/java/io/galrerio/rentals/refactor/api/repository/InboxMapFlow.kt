package io.galrerio.rentals.refactor.api.repository

import app.websocket.SocketEvent
import app.websocket.SocketListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new upstream collection and maps every item through InboxMapCollector.
 */
class InboxMapFlow(
    private val upstream: Flow<SocketEvent>
) : Flow<SocketListener.SocketEvent> {

    override suspend fun collect(collector: FlowCollector<SocketListener.SocketEvent>) {
        upstream.collect(
            collector = InboxMapCollector(
                collector
            )
        )
    }
}
