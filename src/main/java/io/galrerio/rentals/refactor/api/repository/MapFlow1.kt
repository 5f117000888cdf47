/*
 * Adapts an untyped upstream flow into a SocketEvent flow whose values pass through the
 * repository's socket event mapping.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketEvent

class MapFlow1(
    val upstream: Flow<Any?>,
    val repository: SocketRepositoryImpl
) : Flow<SocketEvent> {
    /**
     * A value that is not a SocketEvent, null included, fails the cast and throws.
     */
    override suspend fun collect(
        collector: FlowCollector<SocketEvent>
    ) = upstream.collect(
        MapFlow1Collector(collector, repository)
    )
}
