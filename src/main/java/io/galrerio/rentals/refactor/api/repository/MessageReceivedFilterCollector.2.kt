package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

class MessageReceivedFilterCollector<T>(
    private val collector: FlowCollector<SocketListener.SocketEvent.MessageReceived>,
) : FlowCollector<T> {

    /**
     * The is-check smart-casts value, so events other than MessageReceived are dropped instead of
     * throwing.
     */
    override suspend fun emit(value: T) {
        if (value is SocketListener.SocketEvent.MessageReceived)
            collector.emit(value)
    }

}
