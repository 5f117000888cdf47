package io.galrerio.rentals.refactor.api.repository

import app.websocket.SocketListener
import kotlinx.coroutines.flow.FlowCollector

class NotificationMessageFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Passes on only MessageReceived events. All other values, including null, are dropped.
        if (value is SocketListener.SocketEvent.MessageReceived) {
            collector.emit(value)
        }
    }
}
