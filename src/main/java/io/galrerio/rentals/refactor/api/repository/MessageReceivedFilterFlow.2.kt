package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

/**
 * Keeps only MessageReceived events, the type ChatSocketNotNullFlow takes as its upstream.
 */
class MessageReceivedFilterFlow(
    private val upstream: Flow<SocketListener.SocketEvent>
) : Flow<SocketListener.SocketEvent.MessageReceived> {

    override suspend fun collect(collector: FlowCollector<SocketListener.SocketEvent.MessageReceived>) {
        upstream.collect(MessageReceivedFilterCollector(collector))
    }

}
