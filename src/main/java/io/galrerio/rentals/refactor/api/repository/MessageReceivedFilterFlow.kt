/*
 * Wraps a source flow so that each collection goes through MessageReceivedFilterCollector, and
 * only m_2.a_2.e_2 values reach the collector.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageReceivedFilterFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        source.collect(MessageReceivedFilterCollector(collector))
}
