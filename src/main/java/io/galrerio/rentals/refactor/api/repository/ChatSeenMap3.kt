/*
 * Turns upstream values into Booleans by running upstream through ChatSeenMap3Collector each time
 * this flow is collected.
 */
package io.galrerio.rentals.refactor.api.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatSeenMap3(
    private val upstream: Flow<Any?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ChatSeenMap3Collector(collector))
    }
}
