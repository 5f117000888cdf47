package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketEvent

// Maps each socket event through the repository before passing it on.
class MapFlow1Collector<T>(
    private val downstream: FlowCollector<T>,
    private val repository: SocketRepositoryImpl
) : FlowCollector<Any?> {
    /**
     * Every upstream value must be a SocketEvent or the cast throws; the cast to T goes unchecked.
     */
    override suspend fun emit(value: Any?) = downstream.emit(repository.socketEventMap(value as SocketEvent) as T)
}
