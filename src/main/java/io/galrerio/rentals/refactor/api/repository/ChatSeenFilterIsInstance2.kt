/*
 * Wraps an upstream flow so that each collect runs it through ChatSeenFilterIsInstance2Collector,
 * which passes on only MessageReceived events.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatSeenFilterIsInstance2(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ChatSeenFilterIsInstance2Collector(collector))
    }
}
