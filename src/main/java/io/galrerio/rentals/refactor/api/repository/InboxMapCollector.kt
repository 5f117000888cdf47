package io.galrerio.rentals.refactor.api.repository

import app.websocket.SocketEvent
import app.websocket.SocketListener
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes SocketEvent values and passes on the event carried by each Notification2 payload.
 */
class InboxMapCollector<T>(private val collector: FlowCollector<SocketListener.SocketEvent>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a Notification2 payload throws ClassCastException, so the upstream
        // must be filtered first.
        val payload = (value as SocketEvent.Payload.Notification2).event
        collector.emit(payload)
    }
}
