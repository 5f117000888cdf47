/*
 * Lazy flow that, on each collect, runs upstream through ChatSeenMapNotNull1Collector to parse
 * socket messages into SocketSeenApiEntity values and drop the ones that fail.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketSeenApiEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatSeenMapNotNull1(
    private val upstream: Flow<Any?>,
    private val repository: SocketRepositoryImpl,
) : Flow<SocketSeenApiEntity> {

    override suspend fun collect(collector: FlowCollector<SocketSeenApiEntity>) {
        upstream.collect(ChatSeenMapNotNull1Collector(collector, repository))
    }
}
