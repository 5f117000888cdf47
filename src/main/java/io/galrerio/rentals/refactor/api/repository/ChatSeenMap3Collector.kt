/*
 * Requires each value to be a SocketSeenApiEntity, so anything else throws at the cast, then emits
 * true without reading the entity's fields.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketSeenApiEntity
import kotlinx.coroutines.flow.FlowCollector

class ChatSeenMap3Collector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as SocketSeenApiEntity
        // Every received seen entity is reported as seen
        collector.emit(true)
    }
}
