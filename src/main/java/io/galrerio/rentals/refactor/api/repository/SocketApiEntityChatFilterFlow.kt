/*
 * Restricts a source flow to one chat by giving each collection to
 * SocketApiEntityChatFilterCollector together with chatItem, and exposes the result typed as
 * SocketApiEntity?.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketApiEntity
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SocketApiEntityChatFilterFlow(
    private val source: Flow<Any?>,
    private val chatItem: ChatItem
) : Flow<SocketApiEntity?> {
    /**
     * The filter runs lazily, and the same chatItem applies to every collection of this flow.
     */
    override suspend fun collect(collector: FlowCollector<SocketApiEntity?>) =
        source.collect(SocketApiEntityChatFilterCollector(collector, chatItem))
}
