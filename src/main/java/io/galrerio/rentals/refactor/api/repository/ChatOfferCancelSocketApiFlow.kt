/*
 * Chains the m_2.a_2 event stream to SocketApiEntity values through
 * ChatOfferCancelSocketApiCollector. Its output type matches the upstream that
 * ChatOfferCancelBookingFlow takes.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.m_2

class ChatOfferCancelSocketApiFlow(
    private val upstream: Flow<m_2.a_2>,
    private val repository: SocketRepositoryImpl
) : Flow<SocketApiEntity> {
    override suspend fun collect(collector: FlowCollector<SocketApiEntity>) {
        // Upstream is typed m_2.a_2, but the collector casts each element to m_2.a_2.e_2, so every
        // element must be of that subtype.
        upstream.collect(
            ChatOfferCancelSocketApiCollector(collector, repository)
        )
    }
}
