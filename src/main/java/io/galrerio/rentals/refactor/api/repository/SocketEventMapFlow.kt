/*
 * Lazily applies SocketRepositoryImpl.socketEventMap to every source value through
 * SocketEventMapCollector, and each collect call starts a fresh pass over the source.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.b_2

class SocketEventMapFlow(
    private val source: Flow<Any?>,
    private val repository: SocketRepositoryImpl
) : Flow<b_2> {
    override suspend fun collect(collector: FlowCollector<b_2>) =
        source.collect(SocketEventMapCollector(collector, repository))
}
