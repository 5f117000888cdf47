/*
 * Treats each value as SocketEvent.Payload.Notification2 and emits its event field; any other
 * value, null included, makes the cast throw.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketEvent
import app.websocket.SocketListener

class ChatSeenMap2Collector(
    private val collector: FlowCollector<SocketListener.SocketEvent>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit((value as SocketEvent.Payload.Notification2).event)
    }
}
