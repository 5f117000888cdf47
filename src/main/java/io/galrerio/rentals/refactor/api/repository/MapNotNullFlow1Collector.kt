package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

// Emits only the received messages that the repository turns into a notification.
class MapNotNullFlow1Collector<T>(
    private val downstream: FlowCollector<T>,
    private val repository: SocketRepositoryImpl
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only MessageReceived events are accepted; a null result from the repository drops that
        // message without emitting.
        repository.socketNotificationReceived((value as SocketListener.SocketEvent.MessageReceived).message)?.let { downstream.emit(it as T) }
    }
}
