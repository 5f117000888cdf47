package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import websocket.InboxSocketEvent

/**
 * Maps each inbox event through the repository. Unlike the filter flows, it drops nothing.
 */
class SocketEventMapFlow(
    private val upstream: Flow<InboxSocketEvent>,
    private val repository: SocketRepositoryImpl
) : Flow<InboxSocketEvent> {

    override suspend fun collect(collector: FlowCollector<InboxSocketEvent>) {
        upstream.collect(SocketEventMapCollector(collector, repository))
    }

}
