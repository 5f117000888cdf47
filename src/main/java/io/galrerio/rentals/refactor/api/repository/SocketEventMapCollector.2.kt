package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import websocket.InboxSocketEvent

class SocketEventMapCollector<T>(
    private val collector: FlowCollector<InboxSocketEvent>,
    private val repository: SocketRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be InboxSocketEvent or the cast throws. Each value emits exactly one mapped
        // event.
        collector.emit(repository.socketEventMap(value as InboxSocketEvent))
    }

}
