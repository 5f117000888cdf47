package io.galrerio.rentals.refactor.api.repository

import app.websocket.SocketListener
import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import kotlinx.coroutines.flow.FlowCollector

class InboxMessageReceivedCollector<T>(
    private val collector: FlowCollector<SocketApiEntity>,
    private val repository: SocketRepositoryImpl
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only MessageReceived events are accepted. Any other value throws ClassCastException.
        val message = (value as SocketListener.SocketEvent.MessageReceived).message

        val apiEntity = repository.socketMessageReceived(message)
        // When socketMessageReceived returns null, the event is dropped and nothing is emitted.
        apiEntity?.let {
            collector.emit(it)
        }
    }
}
