/*
 * Restricts a stream of seen events to read receipts for one chat and delegates the match to
 * ChatSeenFilterCollector. Because chatItem is captured at construction, each flow instance
 * filters for the chat it was built with.
 */
package io.galrerio.rentals.refactor.api.repository

import io.galrerio.rentals.refactor.api.response.inbox.SocketSeenApiEntity
import io.galrerio.rentals.refactor.data.inbox.ChatItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChatSeenFilterFlow(
    private val upstream: Flow<SocketSeenApiEntity>,
    private val chatItem: ChatItem
) : Flow<SocketSeenApiEntity> {
    override suspend fun collect(collector: FlowCollector<SocketSeenApiEntity>) {
        upstream.collect(
            ChatSeenFilterCollector(collector, chatItem)
        )
    }
}
