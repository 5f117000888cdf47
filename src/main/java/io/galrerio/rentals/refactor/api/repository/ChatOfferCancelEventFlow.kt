/*
 * Exposes an untyped Flow<Any?> as a Flow<m_2.a_2> by routing every upstream value through a
 * ChatOfferCancelEventCollector that wraps the downstream collector.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.websocket.m_2

class ChatOfferCancelEventFlow(private val upstream: Flow<Any?>) : Flow<m_2.a_2> {
    override suspend fun collect(collector: FlowCollector<m_2.a_2>) {
        upstream.collect(
            ChatOfferCancelEventCollector(collector)
        )
    }
}
