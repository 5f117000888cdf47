/*
 * Forwards a value downstream only when it is a SocketListener.SocketEvent.MessageReceived; any
 * other value, null included, is dropped silently.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

class ChatSeenFilterIsInstance2Collector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is SocketListener.SocketEvent.MessageReceived) {
            collector.emit(value)
        }
    }
}
