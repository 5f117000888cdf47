/*
 * Lazy flow of SocketListener.SocketEvent; each collect wraps the downstream collector in
 * ChatSeenMap2Collector, which unwraps notification payloads from upstream values.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.SocketListener

class ChatSeenMap2(
    private val upstream: Flow<Any?>,
) : Flow<SocketListener.SocketEvent> {

    override suspend fun collect(collector: FlowCollector<SocketListener.SocketEvent>) {
        upstream.collect(ChatSeenMap2Collector(collector))
    }
}
