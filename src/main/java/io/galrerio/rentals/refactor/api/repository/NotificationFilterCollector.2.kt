package io.galrerio.rentals.refactor.api.repository

import app.websocket.SocketEvent
import kotlinx.coroutines.flow.FlowCollector

class NotificationFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Drops every value that is not a Notification2 payload, including null.
        if (value is SocketEvent.Payload.Notification2) {
            collector.emit(value)
        }
    }
}
