/*
 * Casts each incoming value to SocketEvent and emits whatever repository.socketEventMap returns
 * for it; a value of another type makes the cast throw.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketEvent

class ChatSeenMap1Collector(
    private val collector: FlowCollector<SocketEvent>,
    private val repository: SocketRepositoryImpl,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(repository.socketEventMap(value as SocketEvent))
    }
}
