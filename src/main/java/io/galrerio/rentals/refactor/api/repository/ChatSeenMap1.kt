/*
 * Lazy flow that, on every collect, feeds upstream values through ChatSeenMap1Collector, which
 * turns each one into a SocketEvent using repository.socketEventMap.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketEvent

class ChatSeenMap1(
    private val upstream: Flow<Any?>,
    private val repository: SocketRepositoryImpl,
) : Flow<SocketEvent> {

    override suspend fun collect(collector: FlowCollector<SocketEvent>) {
        upstream.collect(ChatSeenMap1Collector(collector, repository))
    }
}
